-- Rows the code relies on by id, and one admin account. Loaded at every start; INSERT IGNORE keeps it idempotent.
INSERT IGNORE INTO userroles (rolesId, rolesName) VALUES
	(0, '家属'), (1, '业主'), (2, '物管'), (3, '商家'), (4, 'admin'), (5, '业委会'), (6, '社区管理员');
INSERT IGNORE INTO imagetype (imageTypeId, typeName) VALUES
	(1, '公告顶部图'), (2, '头像'), (3, '公告图集'), (4, '公告缩略图');
INSERT IGNORE INTO fathermenu (fatherMenuId, fatherName) VALUES
	(1, '商铺'), (2, '论坛'), (3, '应急电话'), (4, '空间');
INSERT IGNORE INTO menu (menuId, menuName, fathermenu) VALUES
	(1, '我的收藏', 1), (2, '我的回复', 2), (3, '菜肴范围', 1), (4, '主角范围', 1), (5, '元老信息', 1),
	(6, '日常购物', 1), (7, '用料烟谱', 1), (8, '厨神秘籍', 1), (9, '爱车范围', 1), (10, '亲子范围', 1),
	(11, '治人食谱', 1), (12, '其他', 1), (13, '业委会公告', 2), (14, '物业公告', 2), (15, '业主论坛', 2),
	(16, '社区范围', 2), (17, '邻里走动', 2);
INSERT IGNORE INTO noticetype (noticeTypeId, noticeTypeName, tag, weight) VALUES
	(1, '公告', 0, 0), (2, '活动', 0, 0), (3, '投诉', 0, 0), (4, '求助', 0, 0), (5, '报修', 0, 0),
	(6, '建议', 0, 0), (7, '表扬', 0, 0), (8, '其他', 0, 0), (9, '全部', 1, 9), (10, '生活', 1, 8),
	(11, '二手', 1, 7), (12, '拼车', 1, 6), (13, '宠物', 1, 5);
INSERT IGNORE INTO community (Communityid, CommunityName, address) VALUES (1, '示范小区', '示范路1号');
INSERT IGNORE INTO userinfo (username, password, Nickname, state, userroles, communityId) VALUES
	('admin', 'admin', '管理员', 1, 4, 1);
INSERT IGNORE INTO cmenu (menuId, menuname) VALUES (1, '栏目1'), (2, '栏目2'), (3, '栏目3'), (4, '栏目4'),
	(5, '栏目5'), (6, '栏目6'), (7, '栏目7'), (8, '栏目8'), (9, '栏目9'), (10, '栏目10'), (11, '栏目11'), (12, '栏目12');
