// Replacement for Net (com.drake.net, not served here): the HTTP methods that the app sends.
package com.drake.net.request

enum class Method {
    /**
     * Only GET and POST here; the library's Method also has PUT, DELETE, HEAD and PATCH.
     */
    GET, POST
}
