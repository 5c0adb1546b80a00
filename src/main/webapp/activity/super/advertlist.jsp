<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>活动列表</title></head>
<body>
<s:if test="list == null"><s:action name="listactivity" namespace="/" executeResult="true"/></s:if><s:else>
<p>第 <s:property value="pages.currentPage"/> 页，共 <s:property value="pages.totlePage"/> 页，<s:property value="pages.totleCount"/> 条</p>
<table border="1">
<tr><th>编号</th><th>名称</th><th>类型</th><th>价格</th><th>社区</th><th></th></tr>
<s:iterator value="list">
<tr><td><s:property value="acti_id"/></td><td><s:property value="name"/></td><td><s:property value="activity_status"/></td><td><s:property value="price"/></td><td><s:property value="community_name"/></td>
<td><a href="getActivity.action?id=<s:property value="acti_id"/>">修改</a> <a href="delete.action?id=<s:property value="acti_id"/>">删除</a></td></tr>
</s:iterator>
</table>
</s:else>
</body></html>
