/*
 * Wires the attachment screen's views into RecruitAttachmentActivity for ButterKnife. bind looks
 * up each required view by id and casts it into the matching target field. It also attaches a
 * click listener to the image-upload, file-upload and delete buttons. unbind clears the five
 * stored view fields.
 */
package com.fenreren.dstore.ui.recruit;

import android.view.View;

import com.fenreren.dstore.R;

public class RecruitAttachmentActivity$$ViewBinder<T extends RecruitAttachmentActivity> implements butterknife.ButterKnife.ViewBinder<T> {


    @Override
    public void bind(butterknife.ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // findRequiredView fails with the quoted description in its message if the layout lacks
        // the id, so every id bound here must exist in the activity's layout.
        view = finder.findRequiredView(source, R.id.attachment_iv, "field 'attachmentIv'");
        target.attachmentIv = finder.castView(view, R.id.attachment_iv, "field 'attachmentIv'");

        view = finder.findRequiredView(source, R.id.attachment_tv, "field 'attachmentTv'");
        target.attachmentTv = finder.castView(view, R.id.attachment_tv, "field 'attachmentTv'");

        view = finder.findRequiredView(source, R.id.prompt_tv, "field 'promptTv'");
        target.promptTv = finder.castView(view, R.id.prompt_tv, "field 'promptTv'");

        view = finder.findRequiredView(source, R.id.upload_image_btn, "field 'uploadImageBtn' and method 'onViewClicked'");
        target.uploadImageBtn = finder.castView(view, R.id.upload_image_btn, "field 'uploadImageBtn'");
        view.setOnClickListener(
                new AttachmentUploadImageClickListener(this, target));

        view = finder.findRequiredView(source, R.id.upload_file_btn, "field 'uploadFileBtn' and method 'onViewClicked'");
        target.uploadFileBtn = finder.castView(view, R.id.upload_file_btn, "field 'uploadFileBtn'");
        view.setOnClickListener(
                new AttachmentUploadFileClickListener(this, target));

        // The delete button is given only a listener and has no field, which is why unbind does
        // not touch it.
        view = finder.findRequiredView(source, R.id.delete_btn, "method 'onViewClicked'");
        view.setOnClickListener(
                new AttachmentDeleteClickListener(this, target));

    }

    @Override
    public void unbind(T target) {
        target.attachmentIv = null;
        target.attachmentTv = null;
        target.promptTv = null;
        target.uploadImageBtn = null;
        target.uploadFileBtn = null;
    }
}
