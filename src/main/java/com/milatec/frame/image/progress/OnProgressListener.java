package com.milatec.frame.image.progress;

import com.bumptech.glide.load.engine.GlideException;

/**
 * The listener gets raw byte counts and must work out any percentage itself. Check that totalBytes
 * is not zero before dividing.
 */
public interface OnProgressListener {
    /**
     * Called when the progress changes.
     *
     * @param imageUrl   图片的 url 地址
     * @param bytesRead  已经下载或读取字节数
     * @param totalBytes 总字节数
     * @param isDone     是否完成
     * @param exception  异常
     */
    void onProgress(String imageUrl, long bytesRead, long totalBytes, boolean isDone, GlideException exception);
}
