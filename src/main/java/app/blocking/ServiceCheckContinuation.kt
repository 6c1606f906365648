package app.blocking
