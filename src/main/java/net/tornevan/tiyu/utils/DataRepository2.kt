/*
 * Keeps one shared cache of league and team beans, keyed by id text, in two LinkedHashMaps. init
 * merges the JSON files saved in the app's files folder. load then starts four independent
 * requests on the IO dispatcher, whose answers merge into the same maps, and each merge rewrites
 * its whole file. Merges and lookups share one lock on the instance, and every companion accessor
 * returns the same lazily built instance.
 */
package net.tornevan.tiyu.utils

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qcsport.lib_base.BaseApp
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.data.DataBasketBallRepository
import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.getFootballUpdateLeague
import net.tornevan.tiyu.data.getFootballUpdateTeam
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.data.bean.LeagueBean
import net.tornevan.tiyu.data.bean.TeamBean

/**
 * The league and team cache: filled from getFootballUpdateLeague/Team (football and basketball), kept on disk between runs,
 * looked up by id.
 */
class DataRepository2 private constructor() {

    /**
     * SupervisorJob keeps one failing request from cancelling the other three. An exception is
     * only logged, and the rest of that launch is skipped, such as the refresh post in the first
     * one.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, e ->
        Log.w("DataRepository2", "league/team update failed: ${e.message}")
    })
    private val leagues = LinkedHashMap<String, LeagueBean>()
    private val teams = LinkedHashMap<String, TeamBean>()

    /**
     * Asks the server for the league and team lists (all of them while the cache is empty, else
     * the updates) and merges the answers into the cache.
     */
    fun load() {
        scope.launch {
            // Emptiness is checked without the lock when the coroutine runs; if init found saved
            // leagues, this asks with 1.
            val result = DataRepository.getFootballUpdateLeague(CacheManager.getLastSign(), if (leagues.isEmpty()) 0 else 1)
            // Any other code leaves the cache as it was, yet the refresh is still posted.
            if (result.code == 0 || result.code == 200) putLeagues(result.data)
            // 全部 leaves out matches of leagues not yet known: a match list that came first is fetched again.
            App.appViewModel.refreshRequest.postValue(true)
        }
        scope.launch {
            val result = DataRepository.getFootballUpdateTeam(CacheManager.getLastSign(), if (teams.isEmpty()) 0 else 1)
            if (result.code == 0 || result.code == 200) putTeams(result.data)
        }
        // The basketball lists look their leagues and teams up in the same cache.
        scope.launch {
            // The basketball requests pass 0 whatever the cache holds, and their beans go into the
            // football maps, so an id already present is replaced.
            val result = DataBasketBallRepository.getFootballUpdateLeague(CacheManager.getLastSign(), 0)
            if (result.code == 0 || result.code == 200) putLeagues(result.data)
        }
        scope.launch {
            val result = DataBasketBallRepository.getFootballUpdateTeam(CacheManager.getLastSign(), 0)
            if (result.code == 0 || result.code == 200) putTeams(result.data)
        }
    }

    fun putLeagues(list: List<LeagueBean>?) {
        synchronized(this) {
            // Beans with a null id are skipped. The whole map is written, not just the new beans,
            // so a null list still rewrites the file.
            list?.forEach { bean -> bean.id?.let { leagues[it] = bean } }
            write(LEAGUE_FILE, leagues.values.toList())
        }
    }

    fun putTeams(list: List<TeamBean>?) {
        synchronized(this) {
            list?.forEach { bean -> bean.id?.let { teams[it] = bean } }
            write(TEAM_FILE, teams.values.toList())
        }
    }

    /**
     * The id is turned into text before lookup, so 12 and "12" find the same league; a null id
     * gives null without taking the lock.
     */
    fun getLeague(id: Any?): LeagueBean? = id?.let { synchronized(this) { leagues[it.toString()] } }
    fun findLeague(id: Any?): LeagueBean? = getLeague(id)
    fun leagueById(id: Any?): LeagueBean? = getLeague(id)
    fun getLeagueById(id: Any?): LeagueBean? = getLeague(id)
    fun getLeagueBean(id: Any?): LeagueBean? = getLeague(id)
    fun getLeagueInfoById(id: Any?): LeagueBean? = getLeague(id)
    fun getSuperLeagueByLeagueId(id: Any?): LeagueBean? = getLeague(id)
    fun leagueName(id: Any?): String? = getLeague(id)?.name_cn_short
    fun getLeagueName(id: Any?): String = leagueName(id) ?: ""

    fun getTeam(id: Any?): TeamBean? = id?.let { synchronized(this) { teams[it.toString()] } }
    fun findTeam(id: Any?): TeamBean? = getTeam(id)
    fun teamById(id: Any?): TeamBean? = getTeam(id)
    fun getTeamById(id: Any?): TeamBean? = getTeam(id)
    fun teamBean(id: Any?): TeamBean? = getTeam(id)
    fun getTeamName(id: Any?): String = getTeam(id)?.name_cn ?: ""

    private fun read() {
        synchronized(this) {
            // A missing or unparsable file adds nothing. Entries read here overwrite any with the
            // same id already merged, so calling init after load has stored answers puts the saved
            // copies back over them.
            read<List<LeagueBean>>(LEAGUE_FILE, object : TypeToken<List<LeagueBean>>() {})
                ?.forEach { bean -> bean.id?.let { leagues[it] = bean } }
            read<List<TeamBean>>(TEAM_FILE, object : TypeToken<List<TeamBean>>() {})
                ?.forEach { bean -> bean.id?.let { teams[it] = bean } }
        }
    }

    private fun <T> read(name: String, token: TypeToken<T>): T? {
        val file = File(BaseApp.instance.filesDir, name)
        if (!file.exists()) return null
        return try {
            Gson().fromJson<T>(file.readText(), token.type)
        } catch (e: Exception) {
            null
        }
    }

    private fun write(name: String, list: List<Any>) {
        // Runs under the caller's lock, so two merges never write at once. A write error
        // propagates out of the put method, and inside load it is logged by the handler.
        File(BaseApp.instance.filesDir, name).writeText(Gson().toJson(list))
    }

    companion object {
        private const val LEAGUE_FILE = "football_leagues.json"
        private const val TEAM_FILE = "football_teams.json"

        /**
         * The by lazy default synchronized mode builds the instance once, even when it is first
         * reached from two threads.
         */
        private val INSTANCE: DataRepository2 by lazy { DataRepository2() }

        /** Reads the lists kept by the last run. */
        fun init() = INSTANCE.read()

        fun getInstance(): DataRepository2 = INSTANCE
        val instance: DataRepository2 @JvmName("instanceValue") get() = INSTANCE
        fun instance(): DataRepository2 = INSTANCE
        fun repository(): DataRepository2 = INSTANCE
        fun current(): DataRepository2 = INSTANCE
        fun cache(): DataRepository2 = INSTANCE
        fun getCache(): DataRepository2 = INSTANCE
        fun database(): DataRepository2 = INSTANCE
        fun getLocal(): DataRepository2 = INSTANCE
        fun getRepository(): DataRepository2 = INSTANCE
        fun repo(): DataRepository2 = INSTANCE
        fun teamCache(): DataRepository2 = INSTANCE
        fun leagueRepository(): DataRepository2 = INSTANCE
    }
}
