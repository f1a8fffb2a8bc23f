package loader

import android.content.Context
import com.qiyukf.unicorn.api.UnicornImageLoader

/** The image loader the app hands to the customer-service chat. */
class ChatImageLoader(val context: Context) : UnicornImageLoader
