<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>活动已结束</title></head>
<body>
<img src="${e_img}"/>
<p>${message!}</p>
</body></html>
