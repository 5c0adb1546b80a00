<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>修改活动</title></head>
<body>
<form action="updateActivity.action" method="post">
<input type="hidden" name="active.actiId" value="<s:property value="active.actiId"/>"/>
名称 <input type="text" name="active.name" value="<s:property value="active.name"/>"/><br/>
类型 <input type="text" name="active.activity_status" value="<s:property value="active.activity_status"/>"/><br/>
社区 <input type="text" name="active.communitys_id" value="<s:property value="active.communitys_id"/>"/><br/>
<s:if test="active.activity_status == '线上预约购买活动'"><input type="hidden" name="active.link" value=""/></s:if>
链接 <input type="text" name="active.link" value="<s:property value="active.link"/>"/><br/>
<s:if test="active.activity_status == '合作商家跳转链接'"><input type="hidden" name="active.link" value=""/></s:if>
价格 <input type="text" name="active.price" value="<s:property value="active.price"/>"/><br/>
介绍 <textarea name="active.description"><s:property value="active.description"/></textarea><br/>
图片 <input type="text" name="imageUrls" value=""/><br/>
<input type="submit" value="保存"/>
</form>
</body></html>
