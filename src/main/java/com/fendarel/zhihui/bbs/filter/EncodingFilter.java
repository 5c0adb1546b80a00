/*
 * A servlet filter that sets the character encoding of every request and response before passing
 * them down the chain. It uses the encoding init parameter when one is present and utf-8
 * otherwise.
 */
package com.fendarel.zhihui.bbs.filter;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

public class EncodingFilter implements Filter{
	private FilterConfig config;
	
	private String encoding = "utf-8";
	@Override
	public void destroy() {
		this.config=null ;
		
	}

	@Override
	public void doFilter(ServletRequest req, ServletResponse rep, FilterChain chain) throws IOException, ServletException {
			// config is assigned only in init, so doFilter depends on init having run first.
			ServletContext context = config.getServletContext();
			context.log("开始设置编码格式");
			// Must run before anything reads request parameters, or the container will already
			// have decoded them with its default encoding.
			req.setCharacterEncoding(encoding);
			// Also before chain.doFilter: once the writer is taken the response encoding is fixed.
			rep.setCharacterEncoding(encoding);
			chain.doFilter(req, rep);
			
			
	}

	@Override
	public void init(FilterConfig config) throws ServletException {
			this.config = config;
			String str = config.getInitParameter("encoding");
			if(str!=null){   
				encoding = str;
			}	
		
	}

}
