/*
 * Defines a callback that receives the outcome of an upload: a success flag, a message text and
 * the resulting ImageUploadDto.
 */
package com.syrator.garylianglib.listener;

import com.syrator.garylianglib.model.ImageUploadDto;

/**
 * Describe: 回调结果
 */
public interface OnVideoUpListener {

    void onResult(boolean isSuccess, String msg, ImageUploadDto dto);
}
