package com.fendarel.zhihui.bbs.service;

import java.util.List;

public interface UserImageService {
		/**
		 * Returns the thumbnail URLs of the images of the given notice.
		 */
		public List<String> imageUrls(int noticeId);
}
