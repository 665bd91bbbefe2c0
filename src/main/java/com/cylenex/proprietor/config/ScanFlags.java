package com.cylenex.proprietor.config;

/**
 * Flags shared between screens: the two modes ValidateIdentityActivity runs in, and whether a scanner is running.
 */
public class ScanFlags {
    /** ValidateIdentity mode: the user names the room's owner (phone and name) and himself; sent as aidRegister. */
    public static final String VALIDATE_TYPE_AID_REGISTER = "aidRegister";
    /** ValidateIdentity mode: the user gives only his own name; sent as memberCheck. */
    public static final String VALIDATE_TYPE_MEMBER_CHECK = "memberCheck";
    /** The mode IdVerificationActivity opens ValidateIdentity with after a family member or tenant passed idVerification. */
    public static String validateType = VALIDATE_TYPE_MEMBER_CHECK;

    /** Set while a scan screen is scanning; the scan screens clear it when they leave. */
    public static boolean scanning;
}
