/*
 * Builds outgoing custom command json and reads room status with the anchor list back from json.
 */
package com.renvevik.lib_live.model;

import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 群组消息协议。消息为 json，action 区分类型：102 退出课堂，300 文本，301 自定义指令（IMCustomDto），
 * 302 白板，400 房间状态与主播列表（roomStatus、anchors）。群名称也以 400 的格式带房间状态。
 */
public class IMProtocol {

    /**
     * 自定义指令消息
     */
    public static String getCusMsgJsonStr(int cmd, String msg, String roomId) {
        IMCustomDto dto = new IMCustomDto();
        dto.setAction(301);
        dto.setCommand(cmd);
        dto.setMessage(msg);
        dto.setRoomId(roomId);
        // Gson leaves null fields out by default, so groupId, nick and avatar, never set here, are
        // missing from the output, while int fields such as the lesson progress are written as 0.
        return new Gson().toJson(dto);
    }

    /**
     * 解析房间状态与主播列表。不是 json 对象的群名称表示房间还没有状态：0，没有主播；null 或字段格式不对返回 null。
     */
    public static Pair<Integer, List<IMAnchorInfo>> parseGroupInfo(String json) {
        if (json == null) {
            return null;
        }
        JsonObject data;
        try {
            // getAsJsonObject also throws for valid json that is not an object, such as an array,
            // so such text also yields status 0 with no anchors.
            data = JsonParser.parseString(json).getAsJsonObject();
        } catch (RuntimeException e) {
            return new Pair<>(0, new ArrayList<>());
        }
        try {
            // getAsInt throws on a non-numeric roomStatus, which the catch below turns into null.
            // Example: {"roomStatus":1,"anchors":[{"userId":"a"}]} gives (1, [anchor a]), and {}
            // gives (0, empty list).
            int roomStatus = data.has("roomStatus") ? data.get("roomStatus").getAsInt() : 0;
            List<IMAnchorInfo> anchors = data.has("anchors")
                    ? new Gson().fromJson(data.get("anchors"), new TypeToken<List<IMAnchorInfo>>() {
                    }.getType())
                    : new ArrayList<>();
            return new Pair<>(roomStatus, anchors);
        } catch (RuntimeException e) {
            // 字段格式不对的消息不处理
            return null;
        }
    }
}
