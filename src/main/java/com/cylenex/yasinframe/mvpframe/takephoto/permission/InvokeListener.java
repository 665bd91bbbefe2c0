package com.cylenex.yasinframe.mvpframe.takephoto.permission;

import com.cylenex.yasinframe.mvpframe.takephoto.model.InvokeParam;

/**
 * The activity's side of the permission check: asked before each pick, it checks the
 * permissions (PermissionManager.checkPermission) and keeps the call when it must wait for the
 * user's answer.
 */
public interface InvokeListener {
    /**
     * WAIT or DENIED stops the call here; GRANTED or NOT_NEED lets it run at once.
     */
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
