package welderex.hub

/**
 * The verification-code countdown of the account screens under the names the forget-password
 * (kind 3) and sign-on (kind 4) screens use.
 */
typealias VcodeCountDownTimer = CodeCountDownTimer

typealias SignOnCountDownTimer = CodeCountDownTimer
