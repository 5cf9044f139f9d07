package welderex.hub

/** The user-name formatter under the name the purchase-success dialog uses (masked mobile numbers). */
typealias AccountNameFormatter = UsernameFormatter
