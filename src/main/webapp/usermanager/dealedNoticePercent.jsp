<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>投诉求助统计</title></head>
<body>
<form action="dealedNoticePercent.action" method="post">
	年 <input name="year" value="<s:property value="year"/>"/>
	季度 <select name="quarter"><option value="0">全年</option><option value="1">1</option><option value="2">2</option><option value="3">3</option><option value="4">4</option></select>
	<input type="submit" value="统计"/>
</form>
<table border="1">
	<tr><th></th><th>总数</th><th>已处理</th><th>处理率(%)</th><th>满意度</th></tr>
	<tr><th>投诉</th><td><s:property value="complainTotleCount"/></td><td><s:property value="dealedComplainCount"/></td><td><s:property value="dealedComplainPercent"/></td><td><s:property value="complainSatisfaction"/></td></tr>
	<tr><th>求助</th><td><s:property value="seekhelpTotleCount"/></td><td><s:property value="dealedSeekhelpCount"/></td><td><s:property value="dealedSeekhelpPercent"/></td><td><s:property value="seekhelpSatisfaction"/></td></tr>
</table>
</body></html>
