package app.redirect

import ns1.f_2

class Base64CodecImpl : Base64Codec {
    override fun encode(string: String): String = f_2.e(string)

    override fun decode(string: String): String = f_2.d(string)
}
