/*
 * Builds push permission name strings by joining the application id from BuildConfig with fixed
 * prefixes or suffixes, so each name follows the package id.
 */
package app.config;

/**
 * 所有应用权限常量
 */
public final class PermissionNames {

	/**
	 * 推送应用权限
	 */
	public final static class PushPermissions {

		public static final String JPUSH_MESSAGE_PERMISSION = BuildConfig.APPLICATION_ID + ".permission.JPUSH_MESSAGE";

		/**
		 * Here the application id is appended at the end instead of leading the name.
		 */
		public static final String GETUI_SERVICE_PERMISSION = "getui.permission.GetuiService." + BuildConfig.APPLICATION_ID;

		public static final String MIPUSH_RECEIVE_PERMISSION = BuildConfig.APPLICATION_ID + ".permission.MIPUSH_RECEIVE";

		public static final String MESSAGE_PERMISSION = BuildConfig.APPLICATION_ID + ".permission.MESSAGE";

		public static final String C2D_MESSAGE_PERMISSION = BuildConfig.APPLICATION_ID + ".permission.C2D_MESSAGE";

	}

}
