package com.fendarel.zhihui.bbs.service;

import java.util.List;

public interface UserImageService {
		/**
		 * Returns image URLs as strings for the given user id.
		 */
		public List<String> imageUrls(int userId);
}
