<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>发布</title></head>
<body>
<form action="publishShop.action" method="post">
	菜单 <select name="menuId"><s:iterator value="menus"><option value="<s:property value="menuId"/>"><s:property value="menuName"/></option></s:iterator></select><br/>
	标题 <input name="noticetitle"/><br/>
	内容 <textarea name="noticeContent"></textarea><br/>
	电话 <input name="telNum"/> 来源 <input name="sorce"/> 来源标题 <input name="titleContent"/> 来源内容 <input name="sorceContent"/><br/>
	图片 <input name="imageUrls" placeholder="{1=url1,2=url2,}"/> 缩略图 <input name="thumbImg" placeholder="{url=/t.png,}"/> 首页 <input name="indexPage"/><br/>
	小区与距离 <input name="comid_distant" placeholder="{1=500,2=remove}"/><br/>
	<input type="submit" value="发布"/>
</form>
</body></html>
