/*
 * Has no getters or setters, so file and type can only be given through one of the two
 * constructors.
 */
package com.syrator.garylianglib.model;

public class ImageUploadPost {
    /**
     * file : base64图片上传
     * type : 自定义图片储存分类文件夹名
     */

    private String file;
    private String type;

    /**
     * Leaves type null.
     */
    public ImageUploadPost(String file) {
        this.file = file;
    }

    public ImageUploadPost(String file, String type) {
        this.file = file;
        this.type = type;
    }
}
