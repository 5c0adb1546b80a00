<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>店铺详情</title></head>
<body>
<form action="updateShop.action" method="post">
	<input type="hidden" name="noticeId" value="<s:property value="notice.noticeId"/>"/>
	菜单 <select name="menuId"><s:iterator value="menus"><option value="<s:property value="menuId"/>"<s:if test="menuId == notice.menu.menuId"> selected</s:if>><s:property value="menuName"/></option></s:iterator></select><br/>
	标题 <input name="noticeTitle" value="<s:property value="notice.noticeTitle"/>"/><br/>
	内容 <textarea name="noticeContent"><s:property value="notice.content"/></textarea><br/>
	电话 <input name="phone" value="<s:property value="notice.phone"/>"/> 来源 <input name="score" value="<s:property value="notice.sorce"/>"/>
	来源标题 <input name="titleContent" value="<s:property value="notice.titleContent"/>"/> 来源内容 <input name="sorceContent" value="<s:property value="notice.sorceContent"/>"/><br/>
	首页 <input name="indexPage" value="<s:property value="notice.indexpage"/>"/><br/>
	推荐的小区：<s:iterator value="nc"><s:property value="community.communityName"/>(<s:property value="community.communityid"/>) <s:property value="distant"/>米; </s:iterator><br/>
	改距离 <input name="updateOldDistant" placeholder="{1=800}"/> 移除小区 <input name="removeShopCommunity" placeholder="2,3"/> 加小区 <input name="comid_distant" placeholder="{2=500}"/><br/>
	<input type="submit" value="修改"/>
</form>
</body></html>
