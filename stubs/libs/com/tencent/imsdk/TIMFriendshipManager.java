/*
 * Profiles live only in this process's memory, and forceUpdate is ignored, where the SDK uses it
 * to choose between its local cache and the server.
 */
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the IM SDK's TIMFriendshipManager (Tencent Cloud IM, native code and Tencent's
 * cloud, which can't run on a JVM): the profiles of this process's cloud. The logged-in user sets
 * its nickname (Tag_Profile_IM_Nick) and avatar (Tag_Profile_IM_Image); any user's profile can be
 * read, empty until set.
 */
public class TIMFriendshipManager {

    static final int ERR_INVALID_PROFILE_TAG = 40001;

    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();

    private final Map<String, TIMUserProfile> profiles = new HashMap<>();

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    public void modifySelfProfile(HashMap<String, Object> profile, final TIMCallBack callback) {
        TIMManager manager = TIMManager.getInstance();
        if (!manager.isLoggedIn()) {
            TIMManager.postError(callback, TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        for (String tag : profile.keySet()) {
            // Only the nickname and avatar tags are accepted here; the SDK also takes other
            // profile tags, such as gender or signature, which this stub rejects.
            if (!"Tag_Profile_IM_Nick".equals(tag) && !"Tag_Profile_IM_Image".equals(tag)) {
                TIMManager.postError(callback, ERR_INVALID_PROFILE_TAG, "unknown profile tag " + tag);
                return;
            }
        }
        TIMUserProfile self = profile(manager.getLoginUser());
        if (profile.containsKey("Tag_Profile_IM_Nick")) {
            self.nickName = text(profile.get("Tag_Profile_IM_Nick"));
        }
        if (profile.containsKey("Tag_Profile_IM_Image")) {
            self.faceUrl = text(profile.get("Tag_Profile_IM_Image"));
        }
        TIMManager.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        });
    }

    public void getUsersProfile(List<String> identifiers, boolean forceUpdate,
                                TIMValueCallBack<List<TIMUserProfile>> callback) {
        if (!TIMManager.getInstance().isLoggedIn()) {
            TIMManager.postError(callback, TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<TIMUserProfile> result = new ArrayList<>();
        for (String identifier : identifiers) {
            result.add(profile(identifier));
        }
        TIMManager.postSuccess(callback, result);
    }

    private static String text(Object value) {
        return value == null ? "" : value.toString();
    }

    synchronized TIMUserProfile profile(String identifier) {
        TIMUserProfile profile = profiles.get(identifier);
        if (profile == null) {
            profile = new TIMUserProfile(identifier);
            profiles.put(identifier, profile);
        }
        return profile;
    }
}
