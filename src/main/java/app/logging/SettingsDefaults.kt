/*
 * Implements AppLogger over a Kermit logger that writes through the platform log writer with the
 * default formatter. Both methods pass the caller's tag and optional throwable straight through.
 */
package app.logging

import co.touchlab.kermit.DefaultFormatter
import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import co.touchlab.kermit.StaticConfig
import co.touchlab.kermit.platformLogWriter

object SettingsDefaults : AppLogger {

    /**
     * Built once for this singleton; its constructor tag is only a default, since every call
     * supplies its own.
     */
    private val logger = Logger(StaticConfig(logWriterList = listOf(platformLogWriter(DefaultFormatter))), "Anvika")

    override fun error(tag: String, log: String?, throwable: Throwable?) {
        if(log != null) {
            logger.log(severity = Severity.Error, throwable = throwable, message = log, tag = tag)
        }else{
            // A null log becomes an empty message, so the throwable is still logged.
            logger.log(severity = Severity.Error, throwable = throwable, message = "", tag = tag)
        }
    }

    override fun info(tag: String, log: String, throwable: Throwable?) {
        logger.log(severity = Severity.Info, throwable = throwable, message = log, tag = tag)
    }


}
