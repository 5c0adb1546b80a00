<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>活动订购</title></head>
<body>
<#list nlist as img><img src="${img}"/><br/></#list>
<p>${description!}</p>
<p>价格：${price}</p>
</body></html>
