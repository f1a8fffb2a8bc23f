package typetokens

import com.google.gson.reflect.TypeToken
import net.tornevan.tiyu.data.bean.LeagueBean

//输出的是一个具体的TypeToken的子类
class LeagueListToken:TypeToken<List<LeagueBean>>()
