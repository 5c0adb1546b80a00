<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="s" uri="/struts-tags"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>修改专栏</title></head>
<body>
<s:form action="updpage" method="post">
	<s:hidden name="page.pageId"/><s:hidden name="page.communityid"/><s:hidden name="page.createTime"/>
	<s:hidden name="page.htmlname"/><s:hidden name="page.link"/><s:hidden name="page.logoimg"/>
	栏目 <s:textfield name="page.menu.menuId"/>
	标题 <s:textfield name="page.topic"/>
	作者 <s:textfield name="page.author"/>
	摘要 <s:textfield name="page.summary"/>
	视频 <s:textfield name="page.videourl"/> <s:textfield name="page.videoname"/>
	<s:textarea name="page.context"/>
	<s:submit value="保存"/>
</s:form>
</body></html>
