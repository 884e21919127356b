/*
 * Wraps a TRTCCloud instance and keeps the one passed to the constructor in a public field.
 */
package com.renvevik.lib_live.manager;

import com.tencent.trtc.TRTCCloud;

/**
 * 功能说明：音效管理
 */
public class TRTCAudioEffectManagerImpl {
    public TRTCCloud trtcCloud;

    public TRTCAudioEffectManagerImpl(TRTCCloud cloud) {
        trtcCloud = cloud;
    }
}
