package app.user.session

/** What the SDK's other parts know the account session as: the agent holding the SDK config. */
typealias SessionContract = config.ConfigAgent
