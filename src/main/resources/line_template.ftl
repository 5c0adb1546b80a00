<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>${des.name!}</title></head>
<body>
<h1>${des.name!}</h1>
<#list nlist as img><img src="${img}"/><br/></#list>
<p>${des.description!}</p>
<p>价格：${des.price}</p>
<p>时间：${ac.startTime!}</p>
<#if des.link??><p><a href="${des.link}">购买</a></p></#if>
</body></html>
