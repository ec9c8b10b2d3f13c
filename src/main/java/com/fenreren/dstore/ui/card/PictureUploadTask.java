package com.fenreren.dstore.ui.card;

import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.ui.chat.ImageUploader;

/**
 * Uploads the current card photo to the service base URL plus /RealCardPictureUpload. The result
 * string is then handed to showResult.
 */
class PictureUploadTask implements Runnable {
	final VIPEntityCardDetailActivity activity;

	PictureUploadTask(VIPEntityCardDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		String uploadUrl = MyApplication.getInstance().getSoapUrl() + "/RealCardPictureUpload";
		ImageUploader imageUploader = new ImageUploader();
		String result = imageUploader.uploadImageChecked(uploadUrl, activity.getPhotoFilePath());
		activity.showResult(result);
	}
}
