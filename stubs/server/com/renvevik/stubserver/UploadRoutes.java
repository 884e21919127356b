package com.renvevik.stubserver;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * Image uploads of the server stand-in: upload/file for a logged-in user, upload/registerFile with no
 * token (the avatar before an account exists). The file is kept in memory and served back under
 * upload/files/, the path the answer (ImageUploadDto) gives.
 */
public class UploadRoutes implements StubServer.Routes {

    @Override
    public void register(StubServer server) {
        State state = server.state;
        server.post("upload/file", req -> {
            req.user();
            return store(state, req);
        });
        server.post("upload/registerFile", req -> store(state, req));
        server.get("upload/files/*", req -> {
            String key = req.path.substring("upload/files/".length());
            byte[] bytes = state.uploads.get(key);
            if (bytes == null) throw new StubServer.Failure(404, StubServer.REFUSED, "no such file: " + key);
            return new StubServer.Raw(key.endsWith(".png") ? "image/png" : "image/jpeg", bytes);
        });
    }

    private static Object store(State state, Request req) {
        Request.Part file = req.part("file");
        if (file == null || file.bytes.length == 0) throw StubServer.Failure.refuse("请选择要上传的文件");
        String name = file.fileName == null ? "file" : URLDecoder.decode(file.fileName, StandardCharsets.UTF_8);
        int dot = name.lastIndexOf('.');
        String key = state.newId() + (dot >= 0 ? name.substring(dot).toLowerCase() : ".jpg");
        state.uploads.put(key, file.bytes);
        return StubServer.Answer.ok("上传成功", StubServer.map("path", req.server.baseUrl() + "upload/files/" + key));
    }
}
