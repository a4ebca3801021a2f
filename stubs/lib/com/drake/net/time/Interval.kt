// Replacement for Net (com.drake.net, not served here): a timer type that one model (AuctionItemModelNoSerializableAnnotation) only names; nothing uses it, so it is empty.
package com.drake.net.time

/**
 * Empty, with no members, unlike Net's Interval, which runs a counting timer.
 */
class Interval
