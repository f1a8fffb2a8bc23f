package net.tornevan.tiyu.data.bean

/**
 * Server data bean; no field of it is read in the app.
 */
class Share
