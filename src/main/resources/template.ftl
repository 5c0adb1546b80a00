<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>${des.name!}</title></head>
<body>
<h1>${des.name!}</h1>
<#list nlist as img><img src="${img}"/><br/></#list>
<p>${des.description!}</p>
<p>地点：${ac.place!}</p>
<p>时间：${ac.startTime!}</p>
<p>人数上限：${ac.upper_limit}</p>
<#if count??><p>人数：${count}</p></#if>
</body></html>
