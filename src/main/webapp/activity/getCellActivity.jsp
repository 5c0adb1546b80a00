<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>修改社区活动</title></head>
<body>
<form action="cUpdateActivity.action" method="post">
<input type="hidden" name="id" value="<s:property value="ac.active.actiId"/>"/>
<input type="hidden" name="ac.id" value="<s:property value="ac.id"/>"/>
<input type="hidden" name="ac.endTime" value="<s:property value="ac.endTime"/>"/>
地点 <input type="text" name="ac.place" value="<s:property value="ac.place"/>"/><br/>
开始时间 <input type="text" name="ac.startTime" value="<s:property value="ac.startTime"/>"/><br/>
人数上限 <input type="text" name="ac.upper_limit" value="<s:property value="ac.upper_limit"/>"/><br/>
<s:if test="e_img != null"><img src="<s:property value="e_img.url"/>" width="120"/> <s:property value="e_img.message"/><br/></s:if>
介绍 <textarea name="context"><s:property value="context" escapeHtml="false"/></textarea><br/>
图片 <input type="text" name="imageUrls" value=""/><br/>
<input type="submit" value="生成"/>
</form>
</body></html>
