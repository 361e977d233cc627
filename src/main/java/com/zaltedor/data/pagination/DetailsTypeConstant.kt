package com.zaltedor.data.pagination

/**
 * The detail screens whose load state the details cache keeps apart.
 */
enum class DetailsTypeConstant {
    TELDETRA_DETAIL
}
