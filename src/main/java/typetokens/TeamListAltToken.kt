/*
 * Subclassing TypeToken lets Gson capture List<TeamBean> for deserialization.
 */
package typetokens

import com.google.gson.reflect.TypeToken
import net.tornevan.tiyu.data.bean.TeamBean

class TeamListAltToken:TypeToken<List<TeamBean>>()
