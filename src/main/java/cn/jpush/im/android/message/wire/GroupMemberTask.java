/*
 * Builds a kind 39 GroupMemberUpdate request from a group id, a member uid, a contact uid and a
 * role. The constructor stores the four values, and buildMessage nests them into GroupInfo,
 * MemberInfo and ContactInfo messages. The timeout, response and error callbacks have empty
 * bodies, so no outcome causes any local action.
 */
package cn.jpush.im.android.message.wire;

import cn.jpush.im.android.network.proto.UserProtos.ContactInfo;
import cn.jpush.im.android.network.proto.UserProtos.GroupInfo;
import cn.jpush.im.android.network.proto.UserProtos.GroupMemberUpdate;
import cn.jpush.im.android.network.proto.UserProtos.MemberInfo;

import com.google.gson.jpush.annotations.Expose;

public final class GroupMemberTask extends AsyncRequest {
    @Expose
    public long contactUid;
    @Expose
    public long groupId;
    @Expose
    public long memberUid;
    @Expose
    public int role;

    public GroupMemberTask(long groupId, long memberUid, long contactUid, int role, long sentTime, long timeoutInMillis) {
        super(39, timeoutInMillis, sentTime);
        this.groupId = groupId;
        this.memberUid = memberUid;
        this.contactUid = contactUid;
        this.role = role;
    }

    @Override
    public final MessageEnvelope buildMessage(long clientId, String hashedLocalId) {
        // The role goes into GroupInfo next to the group id, not into MemberInfo, and the envelope
        // repeats the constructor's kind 39.
        GroupMemberUpdate content = GroupMemberUpdate.newBuilder().setGroup(GroupInfo.newBuilder().setGroupId(this.groupId).setRole(this.role)).setMember(MemberInfo.newBuilder().setUid(this.memberUid)).setContact(ContactInfo.newBuilder().setUid(this.contactUid)).build();
        return new MessageEnvelope(39, 1, clientId, hashedLocalId, content);
    }

    @Override
    public final void onTimeout() {
    }

    @Override
    public final void onResponse(MessageEnvelope result) {
    }

    @Override
    public final void onError(String localMsgId) {
    }
}
