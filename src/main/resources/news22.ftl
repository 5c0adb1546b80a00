<!DOCTYPE html>
<html><head><meta charset="utf-8"><title>${menu.menuname!}</title></head>
<body>
<h1>${menu.menuname!}</h1>
<ul>
<#list root as p>
	<li><a href="${p.link!p.htmlname!}">${p.topic!}</a> ${p.author!} ${p.createTime!}<p>${p.summary!}</p></li>
</#list>
</ul>
</body></html>
