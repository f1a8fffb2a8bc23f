/*
 * Subclassing TypeToken lets Gson capture List<LeagueBean> for deserialization.
 */
package typetokens

import com.google.gson.reflect.TypeToken
import net.tornevan.tiyu.data.bean.LeagueBean

class LeagueListAltToken:TypeToken<List<LeagueBean>>()
