<!DOCTYPE html>
<html><head><meta charset="utf-8"><title>${lists.topic!}</title></head>
<body>
<a href="${gener!}">返回</a>
<h1>${lists.topic!}</h1>
<p>${lists.author!} ${lists.createTime!}</p>
<div>${lists.context!}</div>
<#list imgs as img><#if img?has_content><img src="${img}"/></#if></#list>
</body></html>
