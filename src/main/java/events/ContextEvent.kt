package events

import android.content.Context
import com.qiyukf.unicorn.api.event.UnicornEventBase

/** The customer-service event (code 5) that needs the app's context. */
class ContextEvent(val context: Context) : UnicornEventBase
