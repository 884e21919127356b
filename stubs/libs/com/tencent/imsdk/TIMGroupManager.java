package com.tencent.imsdk;

import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the IM SDK's TIMGroupManager (Tencent Cloud IM, native code and Tencent's cloud,
 * which can't run on a JVM): the groups of this process's cloud. A class's group is made by the
 * teacher's side, which is not here, so a group comes to be when it is first named, with its id
 * as name and no introduction. The logged-in user joins it (a second join fails with 10013, as in
 * the SDK), and a member sets its introduction. A join is told to the user's group event listener.
 */
public class TIMGroupManager {

    static final int ERR_ALREADY_MEMBER = 10013;

    private static final TIMGroupManager INSTANCE = new TIMGroupManager();

    private final Map<String, Group> groups = new HashMap<>();

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    public void getGroupInfo(List<String> groupIds, TIMValueCallBack<List<TIMGroupDetailInfoResult>> callback) {
        if (!TIMManager.getInstance().isLoggedIn()) {
            TIMManager.postError(callback, TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<TIMGroupDetailInfoResult> result = new ArrayList<>();
        for (String groupId : groupIds) {
            Group group = group(groupId);
            result.add(new TIMGroupDetailInfoResult(groupId, groupId, group.introduction, "", group.members.size()));
        }
        TIMManager.postSuccess(callback, result);
    }

    public void applyJoinGroup(String groupId, String reason, final TIMCallBack callback) {
        final TIMManager manager = TIMManager.getInstance();
        if (!manager.isLoggedIn()) {
            TIMManager.postError(callback, TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        final String user = manager.getLoginUser();
        if (!group(groupId).members.add(user)) {
            TIMManager.postError(callback, ERR_ALREADY_MEMBER, "already a member of group " + groupId);
            return;
        }
        TIMManager.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
                TIMGroupEventListener listener = manager.getUserConfig().getGroupEventListener();
                if (listener != null) {
                    listener.onGroupTipsEvent(new TIMGroupTipsElem(TIMGroupTipsType.Join,
                            TIMFriendshipManager.getInstance().profile(user)));
                }
            }
        });
    }

    public void modifyGroupInfo(ModifyGroupInfoParam param, final TIMCallBack callback) {
        TIMManager manager = TIMManager.getInstance();
        if (!manager.isLoggedIn()) {
            TIMManager.postError(callback, TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (!isMember(param.groupId, manager.getLoginUser())) {
            TIMManager.postError(callback, TIMConversation.ERR_NOT_GROUP_MEMBER, "not a member of group " + param.groupId);
            return;
        }
        if (param.introduction != null) {
            group(param.groupId).introduction = param.introduction;
        }
        TIMManager.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        });
    }

    synchronized boolean isMember(String groupId, String user) {
        Group group = groups.get(groupId);
        return group != null && group.members.contains(user);
    }

    private synchronized Group group(String groupId) {
        Group group = groups.get(groupId);
        if (group == null) {
            group = new Group();
            groups.put(groupId, group);
        }
        return group;
    }

    private static final class Group {
        String introduction = "";
        final Set<String> members = new LinkedHashSet<>();
    }

    /**
     * 修改群资料的参数
     */
    public static class ModifyGroupInfoParam {
        private final String groupId;
        private String introduction;

        public ModifyGroupInfoParam(String groupId) {
            this.groupId = groupId;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }
    }
}
