/*
 * A concrete TypeToken subclass that keeps the List<TeamBean> type for Gson.
 */
package typetokens

import com.google.gson.reflect.TypeToken
import net.tornevan.tiyu.data.bean.TeamBean

class TeamListToken: TypeToken<List<TeamBean>>()
