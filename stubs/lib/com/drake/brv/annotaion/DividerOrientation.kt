// Replacement for BRV (not served here): where DefaultDecoration puts its dividers.
package com.drake.brv.annotaion

enum class DividerOrientation { HORIZONTAL, VERTICAL, GRID }
