/*
 * Renders a FreeMarker template from a folder into a UTF-8 file, creating the output folder when
 * needed and printing rather than throwing any failure.
 */
package com.fendarel.zhihui.community.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Map;

import freemarker.template.Configuration;
import freemarker.template.Template;
import freemarker.template.TemplateException;

/**
 * 用FreeMarker模板生成静态页
 */
public class FreeMarkerUtil {

	/**
	 * Renders templateName from the folder templatesPath into outFile (UTF-8), creating its
	 * folder if missing. Failures are printed, like the callers' other steps.
	 */
	public static void analysisTemplate(String templatesPath, String templateName, String outFile, Map<String, Object> root) {
		Writer out = null;
		try {
			// A new Configuration is made on every call, so no template cache is kept between
			// calls.
			Configuration config = new Configuration(Configuration.VERSION_2_3_23);
			config.setDirectoryForTemplateLoading(new File(templatesPath));
			config.setDefaultEncoding("UTF-8");
			Template template = config.getTemplate(templateName);
			File file = new File(outFile);
			// getParentFile is null for a bare name such as "a.html", and the check skips mkdirs
			// in that case.
			if (file.getParentFile() != null && !file.getParentFile().exists()) {
				file.getParentFile().mkdirs();
			}
			// Opening the stream overwrites any existing file at outFile.
			out = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
			// If processing fails part way, the partly written file is left on disk.
			template.process(root, out);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (TemplateException e) {
			e.printStackTrace();
		} finally {
			// out stays null when the failure came before the writer opened, such as a missing
			// template.
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
