/*
 * Struts 2 action behind the admin pages for activities, their pictures and how they are bound to
 * communities. List methods copy pageNum into a Page of 30 rows, store the total from
 * AdvertisingBiz and put the rows in list for the view. Edit methods read request-bound fields
 * such as active, ac, imageUrls and context, save through AdvertisingBiz, and write a JSON reply
 * with statusCode 200 straight to the servlet response. Binding, ending and re-editing a bound
 * activity also render a FreeMarker template into an HTML file under the classpath root, POST that
 * file to the UploadHTMLServer host, and keep the body it answers with as the page link. The
 * response must be injected through setServletResponse before any JSON-writing method runs.
 */
package com.fendarel.zhihui.activity.action;

import com.opensymphony.xwork2.ActionSupport;
import com.fendarel.property.PropertiesFactory;
import com.fendarel.zhihui.activity.biz.AdvertisingBiz;
import com.fendarel.zhihui.activity.entity.Reservation;
import com.fendarel.zhihui.activity.entity.activity;
import com.fendarel.zhihui.activity.entity.activity_community;
import com.fendarel.zhihui.activity.entity.activity_img;
import com.fendarel.zhihui.activity.entity.activityend_img;
import com.fendarel.zhihui.app.bean.Notice;
import com.fendarel.zhihui.bbs.service.BBSMenuService;
import com.fendarel.zhihui.community.util.FreeMarkerUtil;
import com.fendarel.zhihui.stick.service.StickImageService;
import com.fendarel.zhihui.usermanager.entity.Community;
import com.fendarel.zhihui.usermanager.entity.Page;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Reader;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

import org.apache.struts2.interceptor.ServletResponseAware;

public class AdvertisingAction extends ActionSupport implements ServletResponseAware {
	private BBSMenuService bms;

	private AdvertisingBiz advertisingbiz;
	/**
	 * Request key whose meaning depends on the method. It goes to afindbyid in getActivity, delete
	 * and bindactivitylist, and to acti_id in top, e_acdialog, endbind and delacomm.
	 * cUpdateActivity passes it to description, and ad_bind overwrites it with the bound
	 * activity's id.
	 */
	private int id;
	/**
	 * Raw list for the view, filled by the paged list methods.
	 */
	private List list;
	private Date date;
	private int state;
	/**
	 * Request value that ad_bind hands to the detail page template under the key count.
	 */
	private int count;
	/**
	 * Holds the URL the upload server answered with after the last page upload. ad_bind and
	 * endbind append ?a=1 before storing it on ac; cUpdateActivity keeps it bare and only checks
	 * it.
	 */
	private String link;
	/**
	 * Page number from the request, copied into pages by every list method before the count and
	 * list queries.
	 */
	private int pageNum;
	/**
	 * Image string used by top; its first two characters are cut off before use, so it must be at
	 * least two characters long.
	 */
	private String acimgs;
	private String status;
	private String message;
	/**
	 * Free text used three ways: top passes it to stickactivity, getCellActivity fills it with the
	 * bound activity's description escaped for HTML, and cUpdateActivity renders it as the page
	 * description or end message.
	 */
	private String context;
	/**
	 * Community key handed to stickactivity by top.
	 */
	private int communityId;
	private List<Integer> list1;
	private List<String> lists;
	private activity active;
	/**
	 * Created once per action object; each list method overwrites current page, size and total
	 * before querying.
	 */
	private Page pages = new Page();
	private activityend_img e_img;
	/**
	 * Pre-built objects so Struts can bind nested request parameters into them; several methods
	 * later replace ac with a row loaded through AdvertisingBiz.
	 */
	private Community com_2 = new Community();
	/**
	 * add reuses this default object for the single empty-URL image row when no images are sent.
	 */
	private activity_img active_img = new activity_img();
	/**
	 * Filled from the request and linked to the new binding in ad_bind before hold is called.
	 */
	private Reservation reservation = new Reservation();
	private activity_community ac = new activity_community();
	private Notice notice;

	public void setNotice(Notice notice) {
		this.notice = notice;
	}

	public Notice getNotice() {
		return notice;
	}

	/**
	 * Fills list with one page of all activities. The page size is fixed at 30, and the total from
	 * totalCount is stored on pages for the view's page links.
	 */
	public String listactivity() {
		pages.setCurrentPage(pageNum);
		pages.setPageSize(Integer.parseInt("30"));
		pages.setTotleCount(advertisingbiz.totalCount());
		list = advertisingbiz.listall(pages.getCurrentPage(),
				pages.getPageSize());
		return "success";
	}

	private HttpServletResponse response;

	public String add() {
		JSONObject json = new JSONObject();
		response.setCharacterEncoding("utf-8");
		response.setContentType("text/html; charset=utf-8");
		json.put("statusCode", "200");
		json.put("navTabId", "");
		json.put("forwardUrl", "");
		json.put("rel", "");
		if (active.getActivity_status().equals("线上预约购买活动")) {
			active.setLink(active.getLink().substring(2));
		} else if (active.getActivity_status().equals("合作商家跳转链接")) {
			int index = active.getLink().lastIndexOf(",");
			active.setLink(active.getLink().substring(0, index));
		}

		
		// The activity is saved first so each image row created below can point to it through
		// setActivity.
		boolean blag2 = advertisingbiz.add(active);
		if (blag2) {
			System.out.println("active添加成功");
		}
		boolean blag3 = false;
		// imageUrls is a comma list with one leading character and a trailing comma, each entry as
		// key=url. For example, ",a=u1,b=u2," loses its first character and splits with limit -1
		// into [a=u1, b=u2, ""]. The loop stops before the last, empty element, so u1 and u2 are
		// saved. An entry without '=' is kept whole, because indexOf gives -1 and substring(0)
		// returns it unchanged.
		if (!imageUrls.equals("")) {
			String str2 = imageUrls.substring(1);
			String[] str = str2.split(",", -1);
			for (int i = 0; i < str.length - 1; i++) {
				int a = str[i].indexOf("=");
				String str3 = str[i].substring(a + 1);
				// A fresh activity_img for each entry, so every imgadd gets its own object; blag3
				// ends up holding only the result of the last insert.
				active_img = new activity_img();
				active_img.setUrl(str3);
				active_img.setActivity(active);
				blag3 = advertisingbiz.imgadd(active_img);
			}
		} else {
			// With no images, one row with an empty URL is still stored. ad_bind later swaps empty
			// URLs for ../resource/default.png when it builds pages.
			active_img.setUrl("");
			active_img.setActivity(active);
			blag3 = advertisingbiz.imgadd(active_img);
		}
		
		// The reply is judged on the image inserts only; the result of saving the activity itself
		// is just printed.
		if (blag3) {
			json.put("callbackType", "closeCurrent");
			json.put("message", "发布成功");
			json.put("navTabId", "lb");
		} else {
			json.put("message", "系统异常！请稍后再试");
		}
		// JSON goes out through the raw response writer rather than through a Struts result; the
		// same write-and-close block ends every JSON method here.
		PrintWriter writer = null;
		try {
			writer = response.getWriter();
			writer.write(json.toString());
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			writer.close();
		}
		return "success";
	}

	/**
	 * Loads the activity by id into active for the edit form.
	 */
	public String getActivity() {
		active = advertisingbiz.afindbyid(id);
		return "success";
	}

	/**
	 * Applies the same link normalisation as add, so the edit form must send the link in the same
	 * raw shape.
	 */
	public String updateActivity() {
		if (active.getActivity_status().equals("线上预约购买活动")) {
			active.setLink(active.getLink().substring(2));
		} else if (active.getActivity_status().equals("合作商家跳转链接")) {
			int index = active.getLink().lastIndexOf(",");
			active.setLink(active.getLink().substring(0, index));
		}
		response.setCharacterEncoding("utf-8");
		response.setContentType("text/html; charset=utf-8");
		JSONObject json = new JSONObject();
		json.put("statusCode", "200");
		json.put("navTabId", "");
		json.put("rel", "");
		json.put("forwardUrl", "");
		json.put("callbackType", "forward");
		// Saved through the same add call that creates activities; the submitted active carries
		// its actiId, which the image step below uses.
		boolean blag2 = advertisingbiz.add(active);
		if (blag2) {
			System.out.println("active修改成功");
		}
		// Images are replaced only when new ones are sent: all rows for the activity are deleted,
		// then the list is parsed exactly as in add. An empty imageUrls leaves the stored images
		// as they are.
		if (!imageUrls.equals("")) {
			advertisingbiz.deleteimg(active.getActiId());
			String str2 = imageUrls.substring(1);
			String[] str = str2.split(",", -1);
			for (int i = 0; i < str.length - 1; i++) {
				int a = str[i].indexOf("=");
				String str3 = str[i].substring(a + 1);
				active_img = new activity_img();
				active_img.setUrl(str3);
				active_img.setActivity(active);
				advertisingbiz.imgadd(active_img);
			}
		}
		// The success message is sent whatever the save and image calls returned; the callbackType
		// set earlier is overwritten here.
		json.put("callbackType", "closeCurrent");
		json.put("message", "修改成功");
		json.put("navTabId", "lb");
		PrintWriter writer = null;
		try {
			writer = response.getWriter();
			writer.write(json.toString());
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			writer.close();
		}
		return "success";
	}

	/**
	 * Soft delete: the activity row stays, its communitys_id is set to -1 and written through
	 * updatestate. forwardUrl sends the dialog back to the advert list page.
	 */
	public String delete() {
		response.setCharacterEncoding("utf-8");
		response.setContentType("text/html; charset=utf-8");
		JSONObject json = new JSONObject();
		json.put("statusCode", "200");
		json.put("navTabId", "");
		json.put("rel", "");
		json.put("forwardUrl", "activity/super/advertlist.jsp");
		json.put("callbackType", "forward");
		active = advertisingbiz.afindbyid(id);
		active.setCommunitys_id(-1);
		boolean blag = advertisingbiz.updatestate(active);
		if (blag) {
			json.put("message", "删除成功");
		} else {
			json.put("message", "系统异常");
		}
		PrintWriter writer = null;
		try {
			writer = response.getWriter();
			writer.write(json.toString());
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			writer.close();
		}
		return "success";
	}

	/**
	 * Pages over reservation rows, with the total from ReservationCount and the rows from
	 * iactivity.
	 */
	public String iactivity() {
		pages.setCurrentPage(pageNum);
		pages.setPageSize(Integer.parseInt("30"));
		pages.setTotleCount(advertisingbiz.ReservationCount());
		list = advertisingbiz.iactivity(pages.getCurrentPage(),
				pages.getPageSize());
		return "success";
	}

	/**
	 * Same paging, filtered by id for both count and rows, so the total and the page agree.
	 */
	public String communitymanage() {
		pages.setCurrentPage(pageNum);
		pages.setPageSize(Integer.parseInt("30"));
		pages.setTotleCount(advertisingbiz.CommunityReservationCount(id));
		list = advertisingbiz.communitymanage(pages.getCurrentPage(),
				pages.getPageSize(), id);
		return "success";
	}

	/**
	 * Paged detail rows for one id, counted by detailsCount with the same id.
	 */
	public String details() {
		pages.setCurrentPage(pageNum);
		pages.setPageSize(Integer.parseInt("30"));
		pages.setTotleCount(advertisingbiz.detailsCount(id));
		list = advertisingbiz.details(pages.getCurrentPage(),
				pages.getPageSize(), id);
		return "success";
	}

	/**
	 * Delegates to checkeds for the given id and replies with a bare status 200 and no message,
	 * whatever the call did.
	 */
	public String checkes() {
		response.setCharacterEncoding("utf-8");
		response.setContentType("text/html; charset=utf-8");
		JSONObject json = new JSONObject();
		json.put("statusCode", "200");
		json.put("navTabId", "");
		json.put("rel", "");
		json.put("forwardUrl", "");
		json.put("callbackType", "");
		advertisingbiz.checkeds(id);
		PrintWriter writer = null;
		try {
			writer = response.getWriter();
			writer.write(json.toString());
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			writer.close();
		}
		return "success";

	}

	/**
	 * Delegates to cancel_activity for the given id; the reply is the same bare status 200 as in
	 * checkes.
	 */
	public String cancel_activity() {
		response.setCharacterEncoding("utf-8");
		response.setContentType("text/html; charset=utf-8");
		JSONObject json = new JSONObject();
		json.put("statusCode", "200");
		json.put("navTabId", "");
		json.put("rel", "");
		json.put("forwardUrl", "");
		json.put("callbackType", "");
		advertisingbiz.cancel_activity(id);
		PrintWriter writer = null;
		try {
			writer = response.getWriter();
			writer.write(json.toString());
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			writer.close();
		}
		return "success";
	}

	/**
	 * Uses the totalCount overload that takes id, so the total matches the filtered admin_listall
	 * rows.
	 */
	public String admin_listactivity() {
		pages.setCurrentPage(pageNum);
		pages.setPageSize(Integer.parseInt("30"));
		pages.setTotleCount(advertisingbiz.totalCount(id));
		list = advertisingbiz.admin_listall(pages.getCurrentPage(),
				pages.getPageSize(), id);
		return "success";
	}

	/**
	 * Loads the activity into active for the bind dialog.
	 */
	public String bindactivitylist() {
		active = advertisingbiz.afindbyid(id);

		return "success";
	}

	public String ad_bind() {
		response.setCharacterEncoding("utf-8");
		response.setContentType("text/html; charset=utf-8");
		JSONObject json = new JSONObject();
		json.put("statusCode", "200");
		json.put("navTabId", "");
		json.put("rel", "");
		json.put("callbackType", "closeCurrent");
		// Reloads the activity by the actiId the form sent, so price, status, description and link
		// below come from storage rather than from the request.
		active = advertisingbiz.afindbyid(active.getActiId());
		ac.setActive(active);
		// The reservation is linked to the binding and passed to hold whether or not a_bind
		// succeeded.
		boolean blag = advertisingbiz.a_bind(ac);
		reservation.setAc(ac);
		advertisingbiz.hold(reservation);
		if (blag) {
			json.put("message", "活动绑定成功！");
			
			// Paid offline promotion activities (price other than 0) first get an order page.
			// order.ftl is rendered with the image URLs, description and price into
			// line_activity/order_activity<bindingId>.html, then uploaded.
			if (active.getPrice() != 0
					&& ac.getActive().getActivity_status().equals("线下实地推广活动")) {
				Map<String, Object> root = new HashMap<String, Object>();
				List<String> list = advertisingbiz.listurl(active.getActiId());
				// Empty image URLs, such as the placeholder row add stores when no images were
				// given, are replaced in place with the default picture.
				for (int i = 0; i < list.size(); i++) {
					if (list.get(i).equals("")) {
						list.remove(i);
						list.add(i, "../resource/default.png");
					}
				}
				root.put("nlist", list);
				root.put("description", active.getDescription());
				root.put("price", active.getPrice());
				// Templates are read from the classpath root returned by the context class loader,
				// and generated files are written into subfolders of it.
				String templatesPath2 = Thread.currentThread()
						.getContextClassLoader().getResource("").getPath();
				String templateFile2 = "order.ftl";
				String filehtml = "order_activity" + ac.getId();
				String htmlfiles = filehtml + ".html";
				String htmlFile2 = templatesPath2 + "line_activity/"
						+ htmlfiles;
				FreeMarkerUtil.analysisTemplate(templatesPath2, templateFile2,
						htmlFile2, root);
				try {
					// The upload URL names the target folder (webname), the file base name and the
					// suffix; the host comes from the UploadHTMLServer property.
					URL u = new URL("http://"
							+ PropertiesFactory.getInstance().getValue(
									"UploadHTMLServer")
							+ "/AppWS/services/test/uploadingHTMLByName?Session=SESSION_PLACEHOLDER&webname=line_activity&name="
							+ filehtml + "&suffix=.html");
					URLConnection uc = u.openConnection();
					// setDoOutput lets the connection send a request body; the local HTML file is
					// copied into it in 5 KB chunks.
					uc.setDoOutput(true);
					BufferedInputStream inBuff = null;
					BufferedOutputStream outBuff = null;
					inBuff = new BufferedInputStream(new FileInputStream(
							htmlFile2));
					outBuff = new BufferedOutputStream(uc.getOutputStream());
					int len;
					byte[] b = new byte[1024 * 5];
					while ((len = inBuff.read(b)) != -1) {
						outBuff.write(b, 0, len);
					}
					// The output is flushed and closed before getInputStream, which completes the
					// request and waits for the reply.
					inBuff.close();
					outBuff.flush();
					outBuff.close();
					// The reply body, read char by char with the default charset, is taken as the
					// public URL of the uploaded page. ?a=1 is appended, and the binding is stored
					// with state 0 through updatelink.
					Reader r = new InputStreamReader(new BufferedInputStream(
							uc.getInputStream()));
					int c;
					StringBuilder stb = new StringBuilder();
					while ((c = r.read()) != -1) {
						stb.append((char) c);
					}
					link = stb.toString() + "?a=1";
					ac.setLink(link);
					ac.setState(0);
					advertisingbiz.updatelink(ac);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Second stage for every successful bind. The detail page model gets the upload host
			// base URL as values, count, the image list, the binding as ac and the reloaded
			// activity as des.
			Map<String, Object> root = new HashMap<String, Object>();
			id = ac.getActive().getActiId();
			List<String> list = advertisingbiz.listurl(id);// 已有的详情介绍
			for (int i = 0; i < list.size(); i++) {
				if (list.get(i).equals("")) {
					list.remove(i);
					list.add(i, "../resource/default.png");
				}
			}
			// description reloads the activity; the status and price checks below read this
			// reloaded object.
			active = advertisingbiz.description(id);
			String values = "http://"
					+ PropertiesFactory.getInstance().getValue(
							"UploadHTMLServer");
			root.put("values", values);
			root.put("count", count);
			root.put("nlist", list);
			root.put("ac", ac);
			root.put("des", active);
			String templatesPath2 = Thread.currentThread()
					.getContextClassLoader().getResource("").getPath();
			// Free offline activities render template.ftl into
			// line_activity/activity<bindingId>.html and upload it the same way.
			if (ac.getActive().getActivity_status().equals("线下实地推广活动")
					&& active.getPrice() == 0) {

				String templateFile2 = "template.ftl";
				String filehtml = "activity" + ac.getId();
				String htmlfiles = filehtml + ".html";
				String htmlFile2 = templatesPath2 + "line_activity/"
						+ htmlfiles;
				FreeMarkerUtil.analysisTemplate(templatesPath2, templateFile2,
						htmlFile2, root);
				try {
					URL u = new URL("http://"
							+ PropertiesFactory.getInstance().getValue(
									"UploadHTMLServer")
							+ "/AppWS/services/test/uploadingHTMLByName?Session=SESSION_PLACEHOLDER&webname=line_activity&name="
							+ filehtml + "&suffix=.html");
					URLConnection uc = u.openConnection();
					uc.setDoOutput(true);
					BufferedInputStream inBuff = null;
					BufferedOutputStream outBuff = null;
					inBuff = new BufferedInputStream(new FileInputStream(
							htmlFile2));
					outBuff = new BufferedOutputStream(uc.getOutputStream());
					int len;
					byte[] b = new byte[1024 * 5];
					while ((len = inBuff.read(b)) != -1) {
						outBuff.write(b, 0, len);
					}
					inBuff.close();
					outBuff.flush();
					outBuff.close();
					Reader r = new InputStreamReader(new BufferedInputStream(
							uc.getInputStream()));
					int c;
					StringBuilder stb = new StringBuilder();
					while ((c = r.read()) != -1) {
						stb.append((char) c);
					}
					link = stb.toString() + "?a=1";
					ac.setLink(link);
					ac.setState(0);
					advertisingbiz.updatelink(ac);
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if (ac.getActive().getActivity_status().equals("线上预约购买活动")) {
				String templateFile = "line_template.ftl";
				String filehtml = "activity" + ac.getId();
				System.out.println(filehtml);
				String htmlfiles = filehtml + ".html";
				String htmlFile2 = templatesPath2 + "online_activities/"
						+ htmlfiles;
				FreeMarkerUtil.analysisTemplate(templatesPath2, templateFile,
						htmlFile2, root);
				try {
					URL u = new URL("http://"
							+ PropertiesFactory.getInstance().getValue(
									"UploadHTMLServer")
							+ "/AppWS/services/test/uploadingHTMLByName?Session=SESSION_PLACEHOLDER&webname=online_activities&name="
							+ filehtml + "&suffix=.html");
					URLConnection uc = u.openConnection();
					uc.setDoOutput(true);
					BufferedInputStream inBuff = null;
					BufferedOutputStream outBuff = null;
					inBuff = new BufferedInputStream(new FileInputStream(
							htmlFile2));
					outBuff = new BufferedOutputStream(uc.getOutputStream());
					int len;
					byte[] b = new byte[1024 * 5];
					while ((len = inBuff.read(b)) != -1) {
						outBuff.write(b, 0, len);
					}
					inBuff.close();
					outBuff.flush();
					outBuff.close();
					Reader r = new InputStreamReader(new BufferedInputStream(
							uc.getInputStream()));
					int c;
					StringBuilder sb = new StringBuilder();
					while ((c = r.read()) != -1) {
						sb.append((char) c);
					}
					link = sb.toString() + "?a=1";
					ac.setLink(link);
					ac.setState(0);
					advertisingbiz.updatelink(ac);
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				ac.setLink(active.getLink());
				ac.setState(0);
				advertisingbiz.updatelink(ac);
			}
			json.put("message", "生成成功");
			PrintWriter writer = null;
			try {
				writer = response.getWriter();
				writer.write(json.toString());
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				writer.close();
			}
		} else {
			// On a failed bind nothing is rendered, and only the failure message is sent.
			json.put("message", "活动绑定失败！");
		}
		PrintWriter writer = null;
		try {
			writer = response.getWriter();
			writer.write(json.toString());
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			writer.close();
		}
		return "success";
	}

	/**
	 * Paged community list for one id, counted with commCount on the same id.
	 */
	public String commlist() {
		pages.setCurrentPage(pageNum);
		pages.setPageSize(Integer.parseInt("30"));
		pages.setTotleCount(advertisingbiz.commCount(id));
		list = advertisingbiz.findall(pages.getCurrentPage(),
				pages.getPageSize(), id);
		return "success";
	}

	/**
	 * Loads the image URLs for the given id into lists for the view.
	 */
	public String byimgid() {
		lists = advertisingbiz.findbyimgid(id);
		return "success";
	}

	public String top() {
		response.setContentType("text/html; charset=utf-8");
		JSONObject json = new JSONObject();
		json.put("statusCode", "200");
		json.put("navTabId", "");
		json.put("rel", "");
		json.put("forwardUrl", "");
		json.put("callbackType", "");
		// acimgs loses its first two characters. The binding loaded by id supplies the link that
		// stickactivity attaches to the pinned image, together with context and communityId.
		acimgs = acimgs.substring(2);
		ac = advertisingbiz.acti_id(id);
		active = advertisingbiz.findbyid(id);
		stickImageService.stickactivity(acimgs, ac.getLink(), context,
				communityId);
		json.put("callbackType", "closeCurrent");
		json.put("message", "置顶成功");
		json.put("navTabId", "xqhd");
		PrintWriter writer = null;
		try {
			writer = response.getWriter();
			writer.write(json.toString());
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			writer.close();
		}
		return "success";
	}

	/**
	 * Loads the binding by id into ac for the end dialog.
	 */
	public String e_acdialog() {
		ac = advertisingbiz.acti_id(id);
		return "success";
	}

	public String endbind() {
		response.setContentType("text/html; charset=utf-8");
		JSONObject json = new JSONObject();
		json.put("statusCode", "200");
		json.put("navTabId", "");
		json.put("rel", "");
		json.put("forwardUrl", "");
		json.put("callbackType", "");
		// Only one cover image is taken: the text between the first '=' and the first ','. For
		// example, ",a=u1,b=u2," gives u1, so a non-empty value must contain a comma after the
		// '='.
		if (!imageUrls.equals("")) {
			imageUrls = imageUrls.substring(imageUrls.indexOf("=") + 1, imageUrls.indexOf(","));// 活动结束封图
			// e_img is bound from the request, together with its end message, and must be present
			// for both branches.
			e_img.setUrl(imageUrls);
		} else {
			e_img.setUrl("");
		}
		// The end record is saved first; only when that succeeds is the binding marked ended and
		// its end page built.
		boolean blag = advertisingbiz.end(e_img);
		if (blag) {
			ac = advertisingbiz.acti_id(id);
			// The end time is kept as text formatted from the current server time, down to
			// minutes. State 1 marks the binding as ended, and getCellActivity and cUpdateActivity
			// treat a non-empty endTime as ended.
			SimpleDateFormat myFmt = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分");
			String end_time = myFmt.format(new Date());// 获取系统时间
			ac.setEndTime(end_time);
			ac.setState(1);
			Map<String, Object> root = new HashMap<String, Object>();
			String img = e_img.getUrl();
			// An empty cover falls back to the default picture in the rendered page, while the
			// stored end record keeps the empty URL.
			if ("".equals(img)) {
				img = "../resource/default.png";
			}
			root.put("e_img", img);
			root.put("message", e_img.getMessage());
			String templatesPath2 = Thread.currentThread()
					.getContextClassLoader().getResource("").getPath();
			String templateFile2 = "end_template.ftl";
			// End pages are named activityend<bindingId> and go to the end_activity folder, both
			// locally and on the upload server.
			String filehtml = "activityend" + ac.getId();
			System.out.println(filehtml);
			String htmlfiles = filehtml + ".html";
			String htmlFile2 = templatesPath2 + "end_activity/" + htmlfiles;
			FreeMarkerUtil.analysisTemplate(templatesPath2, templateFile2,
					htmlFile2, root);
			try {
				URL u = new URL("http://"
						+ PropertiesFactory.getInstance().getValue(
								"UploadHTMLServer")
						+ "/AppWS/services/test/uploadingHTMLByName?Session=SESSION_PLACEHOLDER&webname=end_activity&name="
						+ filehtml + "&suffix=.html");
				URLConnection uc = u.openConnection();
				uc.setDoOutput(true);
				BufferedInputStream inBuff = null;
				BufferedOutputStream outBuff = null;
				inBuff = new BufferedInputStream(new FileInputStream(htmlFile2));
				outBuff = new BufferedOutputStream(uc.getOutputStream());
				int len;
				byte[] b = new byte[1024 * 5];
				while ((len = inBuff.read(b)) != -1) {
					outBuff.write(b, 0, len);
				}
				inBuff.close();
				outBuff.flush();
				outBuff.close();
				Reader r = new InputStreamReader(new BufferedInputStream(
						uc.getInputStream()));
				int c;
				StringBuilder stb = new StringBuilder();
				while ((c = r.read()) != -1) {
					stb.append((char) c);
				}
				// updatelink is the only call that stores the new endTime and state 1, together
				// with the link. If the upload throws, the binding stays unmarked even though the
				// end record exists.
				link = stb.toString() + "?a=1";
				ac.setLink(link);
				blag = advertisingbiz.updatelink(ac);
			} catch (Exception e) {
				e.printStackTrace();
			}

			json.put("callbackType", "closeCurrent");
			// blag holds the updatelink result when the upload succeeded, or still the end result
			// when it failed; either way the reply says the activity has ended.
			if (blag) {
				System.out.println("修改成功！");
			}
			json.put("message", "活动已结束！");
			json.put("navTabId", "xqhd");
		}
		// When end fails, the reply carries status 200 with no message.
		PrintWriter writer = null;
		try {
			writer = response.getWriter();
			writer.write(json.toString());
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			writer.close();
		}
		return "success";
	}

	/**
	 * Soft unbinding: the binding keeps its row and gets state -1, next to 0 set on binding and 1
	 * set on ending.
	 */
	public String delacomm() {
		response.setCharacterEncoding("utf-8");
		response.setContentType("text/html; charset=utf-8");
		JSONObject json = new JSONObject();
		json.put("statusCode", "200");
		json.put("navTabId", "");
		json.put("rel", "");
		json.put("forwardUrl", "");
		json.put("callbackType", "forward");
		ac = advertisingbiz.acti_id(id);
		ac.setState(-1);
		boolean blag = advertisingbiz.updatelink(ac);
		if (blag) {
			json.put("message", "删除成功");
			json.put("navTabId", "xqhd");
		} else {
			json.put("message", "系统异常");
		}
		PrintWriter writer = null;
		try {
			writer = response.getWriter();
			writer.write(json.toString());
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			writer.close();
		}
		return "success";
	}

	public String getCellActivity() {
		ac = advertisingbiz.getCellActivity(id);
		context = ac.getActive().getDescription();
		// Double quotes become &quot; so the description can sit inside a quoted HTML attribute in
		// the view.
		context = context.replaceAll("\"", "&quot;");
		System.out.println(context);
		// Bindings with a non-empty endTime also load their end record into e_img, so the form can
		// show the end message.
		if (!"".equals(ac.getEndTime())) {
			e_img = advertisingbiz.getmessage(ac.getId());
		}
		return "success";
	}

	public String cUpdateActivity() {
		response.setCharacterEncoding("utf-8");
		response.setContentType("text/html; charset=utf-8");
		JSONObject json = new JSONObject();
		json.put("statusCode", "200");
		json.put("navTabId", "");
		json.put("rel", "");
		json.put("forwardUrl", "");
		json.put("callbackType", "forward");
		// id is the activity id here. ac comes from the request and supplies the binding id and
		// endTime used to pick and name the page.
		active = advertisingbiz.description(id);
		// Branches in order: an ended binding rebuilds its end page. Otherwise, a paid offline
		// activity rebuilds its order page, a free offline one its detail page, and every other
		// status the online page.
		if (!ac.getEndTime().equals("")) {
			String img = "";
			// A new cover uses the same '=' to ',' slice of imageUrls as endbind; with none sent,
			// the stored end image URL is reused.
			if (!imageUrls.equals("")) {
				img = imageUrls.substring(imageUrls.indexOf("=") + 1,
						imageUrls.indexOf(","));// 封图

			} else {
				img = advertisingbiz.gete_img(ac.getId()).getUrl();
			}
			Map<String, Object> root = new HashMap<String, Object>();
			root.put("e_img", img);
			root.put("message", context);
			String templatesPath2 = Thread.currentThread()
					.getContextClassLoader().getResource("").getPath();
			String templateFile2 = "end_template.ftl";
			String filehtml = "activityend" + ac.getId();
			String htmlfiles = filehtml + ".html";
			String htmlFile2 = templatesPath2 + "end_activity/" + htmlfiles;
			FreeMarkerUtil.analysisTemplate(templatesPath2, templateFile2,
					htmlFile2, root);
			try {
				URL u = new URL("http://"
						+ PropertiesFactory.getInstance().getValue(
								"UploadHTMLServer")
						+ "/AppWS/services/test/uploadingHTMLByName?Session=SESSION_PLACEHOLDER&webname=end_activity&name="
						+ filehtml + "&suffix=.html");
				URLConnection uc = u.openConnection();
				uc.setDoOutput(true);
				BufferedInputStream inBuff = null;
				BufferedOutputStream outBuff = null;
				inBuff = new BufferedInputStream(new FileInputStream(htmlFile2));
				outBuff = new BufferedOutputStream(uc.getOutputStream());
				int len;
				byte[] b = new byte[1024 * 5];
				while ((len = inBuff.read(b)) != -1) {
					outBuff.write(b, 0, len);
				}
				inBuff.close();
				outBuff.flush();
				outBuff.close();
				Reader r = new InputStreamReader(new BufferedInputStream(
						uc.getInputStream()));
				int c;
				StringBuilder stb = new StringBuilder();
				while ((c = r.read()) != -1) {
					stb.append((char) c);
				}
				// The returned URL is kept bare and not written through updatelink, so the
				// binding's stored link is left as it was.
				link = stb.toString();
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (active.getPrice() != 0
				&& active.getActivity_status().equals("线下实地推广活动")) {
			Map<String, Object> root = new HashMap<String, Object>();
			// The image list comes only from this request. An empty imageUrls renders the page
			// with no images rather than the stored ones, and no default picture is substituted.
			List list = new ArrayList();
			if (!imageUrls.equals("")) {
				String str2 = imageUrls.substring(1);
				String[] str = str2.split(",", -1);
				for (int i = 0; i < str.length - 1; i++) {
					int a = str[i].indexOf("=");
					String str3 = str[i].substring(a + 1);
					list.add(str3);
				}
			}
			root.put("nlist", list);
			root.put("description", context);
			root.put("price", active.getPrice());
			String templatesPath2 = Thread.currentThread()
					.getContextClassLoader().getResource("").getPath();
			String templateFile2 = "order.ftl";
			String filehtml = "order_activity" + ac.getId();
			String htmlfiles = filehtml + ".html";
			String htmlFile2 = templatesPath2 + "line_activity/" + htmlfiles;
			FreeMarkerUtil.analysisTemplate(templatesPath2, templateFile2,
					htmlFile2, root);
			try {
				URL u = new URL("http://"
						+ PropertiesFactory.getInstance().getValue(
								"UploadHTMLServer")
						+ "/AppWS/services/test/uploadingHTMLByName?Session=SESSION_PLACEHOLDER&webname=line_activity&name="
						+ filehtml + "&suffix=.html");
				URLConnection uc = u.openConnection();
				uc.setDoOutput(true);
				BufferedInputStream inBuff = null;
				BufferedOutputStream outBuff = null;
				inBuff = new BufferedInputStream(new FileInputStream(htmlFile2));
				outBuff = new BufferedOutputStream(uc.getOutputStream());
				int len;
				byte[] b = new byte[1024 * 5];
				while ((len = inBuff.read(b)) != -1) {
					outBuff.write(b, 0, len);
				}
				inBuff.close();
				outBuff.flush();
				outBuff.close();
				Reader r = new InputStreamReader(new BufferedInputStream(
						uc.getInputStream()));
				int c;
				StringBuilder stb = new StringBuilder();
				while ((c = r.read()) != -1) {
					stb.append((char) c);
				}
				link = stb.toString();
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (active.getActivity_status().equals("线下实地推广活动")
				&& active.getPrice() == 0) {
			System.out.println("线下活动非交易修改开始");
			List list = new ArrayList();
			String values = "http://"
					+ PropertiesFactory.getInstance().getValue(
							"UploadHTMLServer");
			// The edited text replaces the description only on the object handed to the template;
			// no save call follows in this method.
			active = advertisingbiz.description(id);
			active.setDescription(context);
			Map<String, Object> root = new HashMap<String, Object>();
			if (!imageUrls.equals("")) {
				String str2 = imageUrls.substring(1);
				String[] str = str2.split(",", -1);
				for (int i = 0; i < str.length - 1; i++) {
					int a = str[i].indexOf("=");
					String str3 = str[i].substring(a + 1);
					list.add(str3);
				}
			}
			// Same model keys as the detail page in ad_bind, except count, which is not set here.
			root.put("values", values);
			root.put("des", active);
			root.put("nlist", list);
			root.put("ac", ac);
			String templatesPath2 = Thread.currentThread()
					.getContextClassLoader().getResource("").getPath();
			String templateFile2 = "template.ftl";
			String filehtml = "activity" + ac.getId();
			String htmlfiles = filehtml + ".html";
			String htmlFile2 = templatesPath2 + "line_activity/" + htmlfiles;
			FreeMarkerUtil.analysisTemplate(templatesPath2, templateFile2,
					htmlFile2, root);
			try {
				URL u = new URL("http://"
						+ PropertiesFactory.getInstance().getValue(
								"UploadHTMLServer")
						+ "/AppWS/services/test/uploadingHTMLByName?Session=SESSION_PLACEHOLDER&webname=line_activity&name="
						+ filehtml + "&suffix=.html");
				URLConnection uc = u.openConnection();
				uc.setDoOutput(true);
				BufferedInputStream inBuff = null;
				BufferedOutputStream outBuff = null;
				inBuff = new BufferedInputStream(new FileInputStream(htmlFile2));
				outBuff = new BufferedOutputStream(uc.getOutputStream());
				int len;
				byte[] b = new byte[1024 * 5];
				while ((len = inBuff.read(b)) != -1) {
					outBuff.write(b, 0, len);
				}
				inBuff.close();
				outBuff.flush();
				outBuff.close();
				Reader r = new InputStreamReader(new BufferedInputStream(
						uc.getInputStream()));
				int c;
				StringBuilder stb = new StringBuilder();
				while ((c = r.read()) != -1) {
					stb.append((char) c);
				}
				link = stb.toString();
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			// Online page rebuild. Unlike the offline detail page, its model has no values key,
			// matching what ad_bind hands line_template.ftl.
			System.out.println("线上购买活动修改开始");
			String templatesPath2 = Thread.currentThread()
					.getContextClassLoader().getResource("").getPath();
			List list = new ArrayList();
			active = advertisingbiz.description(id);
			active.setDescription(context);
			Map<String, Object> root = new HashMap<String, Object>();
			if (!imageUrls.equals("")) {
				String str2 = imageUrls.substring(1);
				String[] str = str2.split(",", -1);
				for (int i = 0; i < str.length - 1; i++) {
					int a = str[i].indexOf("=");
					String str3 = str[i].substring(a + 1);
					list.add(str3);
				}
			}
			root.put("des", active);
			root.put("nlist", list);
			root.put("ac", ac);
			String templateFile = "line_template.ftl";
			String filehtml = "activity" + ac.getId();
			System.out.println(filehtml);
			String htmlfiles = filehtml + ".html";
			String htmlFile2 = templatesPath2 + "online_activities/"
					+ htmlfiles;
			FreeMarkerUtil.analysisTemplate(templatesPath2, templateFile,
					htmlFile2, root);
			try {
				URL u = new URL("http://"
						+ PropertiesFactory.getInstance().getValue(
								"UploadHTMLServer")
						+ "/AppWS/services/test/uploadingHTMLByName?Session=SESSION_PLACEHOLDER&webname=online_activities&name="
						+ filehtml + "&suffix=.html");
				URLConnection uc = u.openConnection();
				uc.setDoOutput(true);
				BufferedInputStream inBuff = null;
				BufferedOutputStream outBuff = null;
				inBuff = new BufferedInputStream(new FileInputStream(htmlFile2));
				outBuff = new BufferedOutputStream(uc.getOutputStream());
				int len;
				byte[] b = new byte[1024 * 5];
				while ((len = inBuff.read(b)) != -1) {
					outBuff.write(b, 0, len);
				}
				inBuff.close();
				outBuff.flush();
				outBuff.close();
				Reader r = new InputStreamReader(new BufferedInputStream(
						uc.getInputStream()));
				int c;
				StringBuilder sb = new StringBuilder();
				while ((c = r.read()) != -1) {
					sb.append((char) c);
				}
				link = sb.toString();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// The reply closes the dialog and returns to the xqhd tab without a message; link is
		// checked only to print a log line.
		json.put("callbackType", "closeCurrent");
		if (!link.isEmpty()) {
			System.out.println("修改成功！");
		}
		json.put("navTabId", "xqhd");
		PrintWriter writer = null;
		try {
			writer = response.getWriter();
			writer.write(json.toString());
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			writer.close();
		}
		return "success";
	}

	/**
	 * Loads the notice for the given id into notice for the view.
	 */
	public String getNoticeData() {
		notice = advertisingbiz.getNotice(id);
		return "success";
	}

	/**
	 * Called by Struts through ServletResponseAware before the action method runs, giving every
	 * JSON method its response.
	 */
	public void setServletResponse(HttpServletResponse response) {
		this.response = response;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public List<Integer> getList1() {
		return list1;
	}

	public void setList1(List<Integer> list1) {
		this.list1 = list1;
	}

	public BBSMenuService getBms() {
		return bms;
	}

	public void setBms(BBSMenuService bms) {
		this.bms = bms;
	}

	public Reservation getReservation() {
		return reservation;
	}

	public void setReservation(Reservation reservation) {
		this.reservation = reservation;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	/**
	 * Static, so the value set through the static setter is shared by every AdvertisingAction
	 * object; top needs it set before it runs.
	 */
	private static StickImageService stickImageService;

	public static StickImageService getStickImageService() {
		return stickImageService;
	}

	public static void setStickImageService(StickImageService stickImageService) {
		AdvertisingAction.stickImageService = stickImageService;
	}

	public activityend_img getE_img() {
		return e_img;
	}

	public void setE_img(activityend_img e_img) {
		this.e_img = e_img;
	}

	public int getCommunityId() {
		return communityId;
	}

	public void setCommunityId(int communityId) {
		this.communityId = communityId;
	}

	public String getContext() {
		return context;
	}

	public void setContext(String context) {
		this.context = context;
	}

	public String getAcimgs() {
		return acimgs;
	}

	public void setAcimgs(String acimgs) {
		this.acimgs = acimgs;
	}

	public activity_community getAc() {
		return ac;
	}

	public void setAc(activity_community ac) {
		this.ac = ac;
	}

	public List<String> getLists() {
		return lists;
	}

	public void setLists(List<String> lists) {
		this.lists = lists;
	}

	public activity_img getActive_img() {
		return active_img;
	}

	public void setActive_img(activity_img active_img) {
		this.active_img = active_img;
	}

	/**
	 * Raw image list from the upload form, in the format parsed in add. Every method that reads it
	 * calls equals or substring on it, so requests to those methods must send the parameter, even
	 * if it is empty.
	 */
	private String imageUrls;

	public String getImageUrls() {
		return imageUrls;
	}

	public void setImageUrls(String imageUrls) {
		this.imageUrls = imageUrls;
	}

	public List getList() {
		return list;
	}

	public void setList(List list) {
		this.list = list;
	}

	public int getPageNum() {
		return pageNum;
	}

	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public AdvertisingBiz getAdvertisingbiz() {
		return advertisingbiz;
	}

	public void setAdvertisingbiz(AdvertisingBiz advertisingbiz) {
		this.advertisingbiz = advertisingbiz;
	}

	public Page getPages() {
		return pages;
	}

	public void setPages(Page pages) {
		this.pages = pages;
	}

	public activity getActive() {
		return active;
	}

	public void setActive(activity active) {
		this.active = active;
	}
}
