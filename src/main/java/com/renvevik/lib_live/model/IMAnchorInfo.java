/*
 * Carries one anchor's user ID, name, avatar and stream ID; IMProtocol fills lists of it from the
 * anchors json by field name.
 */
package com.renvevik.lib_live.model;

/**
 * 连麦主播信息。两个主播以 userId 区分：同一 userId 的推流变化不算作进出房间。
 */
public class IMAnchorInfo {
    public String userId;
    public String name;
    public String avatar;
    public String streamId;

    /**
     * Blanks every field; afterwards the object equals only itself.
     */
    public void clean() {
        userId = null;
        name = null;
        avatar = null;
        streamId = null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IMAnchorInfo)) {
            return false;
        }
        // A null userId never matches another object, not even one whose userId is also null.
        return userId != null && userId.equals(((IMAnchorInfo) o).userId);
    }

    @Override
    public int hashCode() {
        return userId == null ? 0 : userId.hashCode();
    }
}
