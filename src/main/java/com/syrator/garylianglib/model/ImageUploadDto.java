package com.syrator.garylianglib.model;

/**
 * The answer to an image upload: the address the server keeps the file under.
 */
public class ImageUploadDto {
    private String path;

    public String getPath() {
        return path == null ? "" : path;
    }
}
