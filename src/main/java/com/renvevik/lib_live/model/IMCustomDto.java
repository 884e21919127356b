/*
 * Is the body of a custom group command; Gson serializes it by field name, so renaming a field
 * changes its json key.
 */
package com.renvevik.lib_live.model;

/**
 * 群组自定义消息（action 301）：command 为指令，其余字段随指令而定
 */
public class IMCustomDto {
    /**
     * action, roomId and groupId have setters but no getters; IMProtocol.getCusMsgJsonStr sets
     * action to 301 and fills command, message and roomId.
     */
    private int action;
    private int command;
    private String message;
    private String roomId;
    private String groupId;
    /**
     * 旁听人
     */
    private String nick;
    private String avatar;
    /**
     * 课程进度
     */
    private int totalLessonPery;
    /**
     * The lesson progress fields have getters only, so their values come from json read into this
     * class rather than from code here.
     */
    private int currLessonPery;

    public void setAction(int action) {
        this.action = action;
    }

    public int getCommand() {
        return command;
    }

    public void setCommand(int command) {
        this.command = command;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getTotalLessonPery() {
        return totalLessonPery;
    }

    public int getCurrLessonPery() {
        return currLessonPery;
    }
}
