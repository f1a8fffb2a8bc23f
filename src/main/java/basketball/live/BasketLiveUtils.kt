/*
 * Merges live basketball push data into the match cells already cached in
 * App.appViewModel.basketballMatchList. Each apply method walks a raw list and casts every element
 * to its bean type. It finds the matching cell through findCellById, edits that cell in place,
 * then posts the bean to one LiveData channel, so observers read the new values from the shared
 * cell rather than from a re-posted list. Beans whose id matches no cached cell are dropped
 * without a post. The object also answers OAID queries (one content-provider read, one path that
 * always reports failure), appends a converter to a ValueConverter chain, and offers null-check
 * helpers that Java can call as statics.
 */
package basketball.live

import android.content.Context
import android.net.Uri
import com.github.gzuliyujiang.oaid.OAIDException
import d0.ChainContext
import i5.OaidSupportChecker
import m1.DeviceIdProvider
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.ui.main.basketball.match.bean.BasketBallCellInfo
import net.tornevan.tiyu.webscoket.bean.basket.BasketLiveScoreBean
import util.StringFormatter
import q0.ValueConverter
import r.ChainContextImpl
import com.github.gzuliyujiang.oaid.IGetter
import com.github.gzuliyujiang.oaid.IOAID
import matchbean.FlushMatchBean
import matchbean.FlushOddsHomeBean
import livebean.LiveExplainBean
import ud.HttpRequest
import ud.HttpResponse
import ud.ResponseSink
import java.text.DecimalFormat
import java.util.TreeMap

/**
 * Applies live basketball updates (explanations, scores, odds and match states)
 * to the cached match cells and republishes them. Also hosts a few small
 * interface implementations.
 */
object BasketLiveUtils : DeviceIdProvider, ResponseSink, OaidSupportChecker, IOAID {

    /**
     * Linear scan of the cached list; the first cell whose id converts to cellId wins, so later
     * cells with the same id are never updated. Returns null when the list has not been loaded or
     * no cell matches, and a cell with a null id never matches.
     */
    fun findCellById(cellId: Int): BasketBallCellInfo? {
        return App.appViewModel.basketballMatchList.value?.firstOrNull {
            it.id?.toInt() == cellId
        }
    }

    fun applyExplainUpdates(list: MutableList<*>) {
        for (j in list.indices) {
            // Every element must be a LiveExplainBean; any other type throws
            // ClassCastException and stops the rest of the batch.
            val updateExplain = list[j] as LiveExplainBean
            val findModel = findCellById(updateExplain.id)
            if (findModel != null) {
                findModel.explain = updateExplain.explain
                // postValue hands the bean to the main thread; several posts made before that
                // thread runs are merged, and observers see only the last bean, although every
                // matching cell has already been changed.
                App.appViewModel.pushEvent.postValue(updateExplain)
            }
        }
    }

    fun applyScoreUpdates(list: MutableList<*>) {
        for (k in list.indices) {
            // As in applyExplainUpdates, an element of another type throws ClassCastException and
            // ends the rest of the batch.
            val liveScoreBean = list[k] as BasketLiveScoreBean
            val findModel = findCellById(liveScoreBean.id.toInt())
            if (findModel != null) {
                // remain_time is copied for any type value, including values outside 1..7 that
                // change no score.
                findModel.remain_time = liveScoreBean.remain_time
                // home side
                if (liveScoreBean.if_home == 1) {
                    if (liveScoreBean.type == 1) {
                        // A blank or non-numeric stored score parses as 0, so addScore then starts
                        // from 0. Example: home1 "18" gives 18, and home1 becomes addScore(bean,
                        // 18) written with %d. Types 1 to 4 map to the numbered fields, 5 to 7 to
                        // the _ot1.._ot3 fields.
                        val score1 = try { findModel.home1.toInt() } catch (e: Exception) { 0 }
                        findModel.home1 = String.format("%d", StringFormatter.addScore(liveScoreBean, score1))
                    } else if (liveScoreBean.type == 2) {
                        val score2 = try { findModel.home2.toInt() } catch (e: Exception) { 0 }
                        findModel.home2 = String.format("%d", StringFormatter.addScore(liveScoreBean, score2))
                    } else if (liveScoreBean.type == 3) {
                        val score3 = try { findModel.home3.toInt() } catch (e: Exception) { 0 }
                        findModel.home3 = String.format("%d", StringFormatter.addScore(liveScoreBean, score3))
                    } else if (liveScoreBean.type == 4) {
                        val score4 = try { findModel.home4.toInt() } catch (e: Exception) { 0 }
                        findModel.home4 = String.format("%d", StringFormatter.addScore(liveScoreBean, score4))
                    } else if (liveScoreBean.type == 5) {
                        val score5 = try { findModel.home_ot1.toInt() } catch (e: Exception) { 0 }
                        findModel.home_ot1 = String.format("%d", StringFormatter.addScore(liveScoreBean, score5))
                    } else if (liveScoreBean.type == 6) {
                        val score6 = try { findModel.home_ot2.toInt() } catch (e: Exception) { 0 }
                        findModel.home_ot2 = String.format("%d", StringFormatter.addScore(liveScoreBean, score6))
                    } else if (liveScoreBean.type == 7) {
                        val score7 = try { findModel.home_ot3.toInt() } catch (e: Exception) { 0 }
                        findModel.home_ot3 = String.format("%d", StringFormatter.addScore(liveScoreBean, score7))
                    }
                // away side
                } else {
                    if (liveScoreBean.type == 1) {
                        val score1 = try { findModel.away1.toInt() } catch (e: Exception) { 0 }
                        findModel.away1 = String.format("%d", StringFormatter.addScore(liveScoreBean, score1))
                    } else if (liveScoreBean.type == 2) {
                        val score2 = try { findModel.away2.toInt() } catch (e: Exception) { 0 }
                        findModel.away2 = String.format("%d", StringFormatter.addScore(liveScoreBean, score2))
                    } else if (liveScoreBean.type == 3) {
                        val score3 = try { findModel.away3.toInt() } catch (e: Exception) { 0 }
                        findModel.away3 = String.format("%d", StringFormatter.addScore(liveScoreBean, score3))
                    } else if (liveScoreBean.type == 4) {
                        val score4 = try { findModel.away4.toInt() } catch (e: Exception) { 0 }
                        findModel.away4 = String.format("%d", StringFormatter.addScore(liveScoreBean, score4))
                    } else if (liveScoreBean.type == 5) {
                        val score5 = try { findModel.away_ot1.toInt() } catch (e: Exception) { 0 }
                        findModel.away_ot1 = String.format("%d", StringFormatter.addScore(liveScoreBean, score5))
                    } else if (liveScoreBean.type == 6) {
                        val score6 = try { findModel.away_ot2.toInt() } catch (e: Exception) { 0 }
                        findModel.away_ot2 = String.format("%d", StringFormatter.addScore(liveScoreBean, score6))
                    } else if (liveScoreBean.type == 7) {
                        val score7 = try { findModel.away_ot3.toInt() } catch (e: Exception) { 0 }
                        findModel.away_ot3 = String.format("%d", StringFormatter.addScore(liveScoreBean, score7))
                    }
                }
                // Posted after the cell is changed, and also when type matched no score field.
                App.appViewModel.basketballLiveScore.postValue(liveScoreBean)
            }
        }
    }

    fun applyOddsUpdates(list: MutableList<*>) {
        for (l in list.indices) {
            val refreshOdds = list[l] as FlushOddsHomeBean
            val findModel = findCellById(refreshOdds.id)
            if (findModel != null) {
                // Each of hp, ep and ou is optional; a null group leaves the cell's earlier values
                // for that group unchanged.
                if (refreshOdds.hp != null) {
                    findModel.handicap_home = refreshOdds.hp.o1.toString()
                    // The pattern "#.##" keeps at most two decimals and drops trailing zeros: 2.0
                    // gives "2", 215.5 gives "215.5", 1.234 gives "1.23".
                    findModel.handicap_goal =
                        "" + DecimalFormat("#.##").format(refreshOdds.hp.o2)
                    findModel.handicap_away = refreshOdds.hp.o3.toString()
                }
                if (refreshOdds.ep != null) {
                    findModel.europe_home = refreshOdds.ep.o1.toString()
                    findModel.europe_away = refreshOdds.ep.o3.toString()
                }
                if (refreshOdds.ou != null) {
                    findModel.overunder_up = refreshOdds.ou.o1.toString()
                    findModel.overunder_goal =
                        "" + DecimalFormat("#.##").format(refreshOdds.ou.o2)
                    findModel.overunder_down = refreshOdds.ou.o3.toString()
                }
                // Posted even when all three groups were null and nothing in the cell changed.
                App.appViewModel.socketEvent.postValue(refreshOdds)
            }
        }
    }

    fun applyMatchStateUpdates(list: MutableList<*>) {
        for (i in list.indices) {
            val refreshMatch = list[i] as FlushMatchBean
            val findModel = findCellById(refreshMatch.schedule_id)
            if (findModel != null) {
                // A null match_state counts as 0. This old value must be read before the
                // assignment below overwrites it.
                val modelStatus = findModel.match_state?.toInt() ?: 0
                val newState = refreshMatch.match_state

                // The product is zero or negative when either state is 0 or the two have opposite
                // signs. Example: cached 0 and new 2 give 0 and set the flag; cached 1 and new 3
                // give 3 and do not; cached 1 and new -1 give -1 and set it.
                if (newState * modelStatus <= 0) {
                    // Set on the bean before it is posted, so matchEvent observers receive the
                    // flag together with the update.
                    refreshMatch.setbAllUpdate(true)
                }

                findModel.match_state = refreshMatch.match_state.toString()
                findModel.remain_time = refreshMatch.remain_time
                App.appViewModel.matchEvent.postValue(refreshMatch)
            }
        }
    }

    /**
     * Reads the OAID from the "cn.nubia.provider.deviceid.dataid/oaid" content
     * provider; returns null if the provider or a row is not available.
     */
    override fun readOaid(context: Context): String? {
        val obtain = Uri.parse("content://cn.nubia.provider.deviceid.dataid/oaid")
        var returnable: String? = null
        val cursor = context.contentResolver.query(obtain, null, null, null, null)
        if (cursor != null) {
            // Only the first row is read; any further rows are ignored.
            if (cursor.moveToNext()) {
                returnable = cursor.getString(cursor.getColumnIndex("device_ids_grndid"))
            }
            cursor.close()
        }
        return returnable
    }

    /**
     * Unless [chain] already contains a [JavaReflectionObjectWriter], appends a
     * converter to its tail: [NullConverter] when the context asks for it,
     * otherwise [DefaultConverter].
     */
    fun attachConverter(context: ChainContext, chain: ValueConverter?) {
        if (chain == null) throw IllegalArgumentException("cannot process empty chain")
        var hasJsonConverter = false
        var cursor: ValueConverter? = chain
        // Both walks follow next links until null, so the chain must end; a cycle would loop
        // forever.
        while (cursor != null) {
            if (cursor is JavaReflectionObjectWriter) { hasJsonConverter = true; break }
            // A next link that is not a ValueConverter throws ClassCastException here.
            cursor = cursor.next as ValueConverter?
        }
        if (!hasJsonConverter) {
            // Second walk from the head to the last element, the one whose next is null.
            var tail: ValueConverter = chain
            while (true) {
                val tailNext = tail.next
                if (tailNext == null) break
                tail = tailNext as ValueConverter
            }
            // Any ChainContext other than ChainContextImpl throws ClassCastException on this cast.
            val newConverter = if ((context as ChainContextImpl).useNullConverter) NullConverter() else DefaultConverter()
            if (tail.next != null) {
                throw IllegalStateException("Next converter has been already set")
            } else {
                tail.next = newConverter
            }
        }
    }

    /**
     * Responses are accepted and ignored.
     */
    override fun onResponse(request: HttpRequest, response: HttpResponse) {}
    /**
     * The getter always receives an error, in line with isOaidSupported returning false.
     */
    override fun doGet(getter: IGetter) { getter.onOAIDGetError(OAIDException("Unsupported")) }
    override fun isOaidSupported(): Boolean = false
    /**
     * Uses natural ordering, so keys put into the map must be mutually Comparable or TreeMap
     * throws ClassCastException. The map is returned as Any, so callers must cast it.
     */
    fun createSortedMap(): Any = TreeMap<Any, Any>()

    /** Null checks the Java listeners make on values that Kotlin declares non-null. */
    @JvmStatic
    fun requireNonNullParam(value: Any?, name: String) {
        // The message carries the parameter name, so the failing argument shows in the stack
        // trace.
        if (value == null) throw NullPointerException("Parameter specified as non-null is null: $name")
    }

    @JvmStatic
    fun requireNonNull(value: Any?) {
        // Throws with no message; requireNonNullParam gives a named message when the parameter
        // name is known.
        if (value == null) throw NullPointerException()
    }

    /**
     * Declared to return Nothing, so a call can stand where a value of any type is expected.
     */
    @JvmStatic
    fun throwUninitialized(name: String): Nothing =
        throw UninitializedPropertyAccessException("lateinit property $name has not been initialized")
}
