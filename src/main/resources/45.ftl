<!DOCTYPE html>
<html><head><meta charset="utf-8"><title>首页</title></head>
<body>
<#list nlist as n>
	<a href="${n.link!}"><img src="${n.imgurl!}" alt="${n.toptime!}"/></a>
</#list>
</body></html>
