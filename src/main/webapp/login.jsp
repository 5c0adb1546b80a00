<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>登录</title></head>
<body>
<form action="login.action" method="post">
	用户名 <input type="text" name="username"/>
	密码 <input type="password" name="password"/>
	<input type="submit" value="登录"/>
</form>
</body></html>
