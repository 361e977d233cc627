package com.zaltedor.data.payment.model

/**
 * Whether a wallet transaction took money out of the wallet or put it in; UNDEFINED for any other
 * type the answer names.
 */
enum class TransactionType { DEBIT, CREDIT, UNDEFINED }
